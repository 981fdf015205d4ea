package com.elbeZa.userActivities.LabTest.Model.searchHistory;

import com.elbeZa.userActivities.LabTest.Model.searchlabTest.SearchLabTestDatum;

/**
 * A lab test kept in the search history (Hawk ARG_LAB_SEARCH_HISTORY): the search result's id, name and price.
 */
public class SearchLabHistoryInfo extends SearchLabTestDatum {
}
