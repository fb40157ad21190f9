package com.ixvodor.mysugartrackbloodsugar.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The profile dialog's blood group spinner: one row per group string, the first being the
 * "Select Blood Group" placeholder.
 */
public class BloodGroupAdapter extends ArrayAdapter<String> {

    public BloodGroupAdapter(Context context, List<String> bloodGroupList) {
        super(context, android.R.layout.simple_spinner_item, bloodGroupList);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
