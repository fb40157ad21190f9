package com.ixvodor.mysugartrackbloodsugar.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvodor.mysugartrackbloodsugar.R;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityInfoBodyTempBinding;

/**
 * Information about body temperature, opened from the history screen's toolbar. The toolbar's back
 * arrow and "Got it" close it.
 */
public class InfoBodyTemp extends AppCompatActivity {
    private ActivityInfoBodyTempBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBodyTempBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.gotIt.setOnClickListener(v -> finish());
    }
}
