package com.ixvodor.mysugartrackbloodsugar.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityInfoBloodPressureBinding;

/**
 * Information about blood pressure, opened from the history screen's toolbar. The toolbar's back
 * arrow and "Got it" close it.
 */
public class InfoBloodPressure extends AppCompatActivity {
    private ActivityInfoBloodPressureBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBloodPressureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.gotIt.setOnClickListener(v -> finish());
    }
}
