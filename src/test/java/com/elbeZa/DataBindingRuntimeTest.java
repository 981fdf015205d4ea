package com.elbeZa;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elbeZa.databinding.ActivityNonPrescriptionBinding;
import com.elbeZa.databinding.ContentErrorBinding;
import com.elbeZa.generalHelper.SP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DataBindingRuntimeTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
    }

    @Test
    public void firstCommitLayoutIsBoundWithItsViewsAndIncludes() {
        ActivityNonPrescriptionBinding binding = ActivityNonPrescriptionBinding.inflate(LayoutInflater.from(context));

        assertEquals(R.id.rvNonPrescription, binding.rvNonPrescription.getId());
        assertTrue(binding.includedToolbar.imgSearchMedicine.getParent() instanceof View);
        assertSame(binding.includedError, DataBindingUtil.getBinding(binding.includedError.getRoot()));
        assertEquals(binding.getRoot(), binding.includedError.llError.getParent());
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void rootWithoutItsTagIsRefused() {
        try {
            ContentErrorBinding.bind(new LinearLayout(context));
            fail("an untagged root was bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
    }

    @Test
    public void missingPreferenceReadsAsEmpty() {
        assertEquals("", SP.getPreferences(context, "NEVER_SAVED"));
    }
}
