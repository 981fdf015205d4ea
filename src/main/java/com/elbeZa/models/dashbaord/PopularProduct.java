package com.elbeZa.models.dashbaord;

import com.elbeZa.models.ProductCategoryListInfo;

/**
 * One popular product of the dashboard: a product row like those of the category listings.
 */
public class PopularProduct extends ProductCategoryListInfo {
}
