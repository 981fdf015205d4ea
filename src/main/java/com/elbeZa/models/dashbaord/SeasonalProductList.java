package com.elbeZa.models.dashbaord;

import com.elbeZa.models.ProductCategoryListInfo;

/**
 * One seasonal product of the dashboard: a product row like those of the category listings.
 */
public class SeasonalProductList extends ProductCategoryListInfo {
}
