/*
 * Installs a layout manager on a RecyclerView: a grid with the given span count, or a vertical or
 * horizontal list, none of them reversed. Each call replaces any layout manager set before.
 */
package com.elbeZa.generalHelper;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class RVLayoutManager {

    public static void setGridLayoutManager(Context context, RecyclerView rv, int spanCount) {

        // GridLayoutManager throws if spanCount is less than 1.
        rv.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    public static void setVerticalLayoutManager(Context context, RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public static void setHorizaontaLayoutManager(Context context, RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
