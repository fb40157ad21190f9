/* Stand-in for the colour picker com.flask.colorpicker (not served to this build): a dialog with a short list of colours to pick from. */
package com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an AlertDialog with the title, the initial colour followed by a few plain colours as a
 * single-choice list, and the two buttons. OK hands the picked colour (the initial one if none was
 * picked) and all offered colours to its listener.
 */
public class ColorPickerDialogBuilder {
    private static final int[] PALETTE = {0xFF000000, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0, 0xFF795548};

    private final AlertDialog.Builder builder;
    private int initialColor = Color.WHITE;
    private OnColorSelectedListener onColorSelectedListener;
    private CharSequence positiveText;
    private ColorPickerClickListener positiveListener;

    private ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /**
     * Ignored here: the list looks the same for every wheel type, whereas the library uses it to
     * choose how the wheel is drawn.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    /**
     * Ignored here; in the library the density sets how many rings of colours the wheel shows.
     */
    public ColorPickerDialogBuilder density(int density) {
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.onColorSelectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        List<Integer> colors = new ArrayList<>();
        colors.add(initialColor);
        for (int color : PALETTE) {
            if (color != initialColor) {
                colors.add(color);
            }
        }
        Integer[] allColors = colors.toArray(new Integer[0]);
        CharSequence[] labels = new CharSequence[allColors.length];
        for (int i = 0; i < allColors.length; i++) {
            SpannableString label = new SpannableString("\u25CF  " + String.format("#%06X", allColors[i] & 0xFFFFFF));
            label.setSpan(new ForegroundColorSpan(allColors[i]), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            label.setSpan(new RelativeSizeSpan(2f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            labels[i] = label;
        }
        int[] picked = {initialColor};
        // The library shows a colour wheel; this list offers only the initial colour and the fixed
        // palette.
        builder.setSingleChoiceItems(labels, 0, (dialog, which) -> {
            picked[0] = allColors[which];
            if (onColorSelectedListener != null) {
                onColorSelectedListener.onColorSelected(picked[0]);
            }
        });
        builder.setPositiveButton(positiveText, (dialog, which) -> {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, picked[0], allColors);
            }
        });
        return builder.create();
    }
}
