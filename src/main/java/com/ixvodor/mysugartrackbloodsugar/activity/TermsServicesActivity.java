/*
 * Shows the terms screen the user must accept. Two links open external pages through
 * Constant.openUrl, and the agreement link shows a disclaimer about storage permission and data
 * kept on the device. Continue records acceptance in MyPref, then opens FirstActivity and closes
 * this screen.
 */
package com.ixvodor.mysugartrackbloodsugar.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;
import com.ixvodor.mysugartrackbloodsugar.Comman.MyPref;
import com.ixvodor.mysugartrackbloodsugar.FirstActivity;
import com.ixvodor.mysugartrackbloodsugar.databinding.ActivityTermsServicesBinding;

public class TermsServicesActivity extends AppCompatActivity {
    private ActivityTermsServicesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTermsServicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ClickListener();
    }

    private void ClickListener() {

        //on click listener
        binding.tvTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The terms page opens through Constant.openUrl with this activity as the context.
                Constant.openUrl(TermsServicesActivity.this, "http://publisher.example/termsofservices/index.html");
            }
        });

        binding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy policy page opens the same way.
                Constant.openUrl(TermsServicesActivity.this, "http://publisher.example/privacy_policy/index.html");
            }
        });

        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show in disclaimer dialog..
                disclaimerDialog();
            }
        });

        binding.addeptContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // go to main acitivity in screen..
                GoToMainScreen();
            }
        });
    }

    public void disclaimerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nTo generate PDF report into your phone, allow Storage permission.\n\n\n\nWe store your data on your device only, we don’t store them on our server.");
        // With this off, the back key and taps outside cannot close the dialog; only the Ok button
        // does.
        builder.setCancelable(false);

        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    // No action is needed; the dialog button dismisses the dialog on its own.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        builder.show();
    }
    public void GoToMainScreen() {
        //go to main screen..
        try {
            // Acceptance is saved before the next screen starts. If startActivity then throws, the
            // flag stays set, the error is only printed and this screen stays open.
            MyPref.setIsTermsAccept(true);
            startActivity(new Intent(this, FirstActivity.class));
            // Finishing removes this screen from the back stack, so back from FirstActivity does
            // not return here.
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
