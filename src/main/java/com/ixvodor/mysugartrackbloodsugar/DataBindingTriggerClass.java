/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixvodor.mysugartrackbloodsugar;

public class DataBindingTriggerClass {}
