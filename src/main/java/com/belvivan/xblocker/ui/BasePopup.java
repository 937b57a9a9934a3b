/*
 * A PopupWindow base class that sets focus, elevation and a background colour that matches the
 * system night mode. It also exposes a LayoutInflater that subclasses use to build their content.
 */
package com.belvivan.xblocker.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public class BasePopup extends PopupWindow {

    LayoutInflater inflater;

    public BasePopup(@NonNull Context context) {
        super(context);
        // Focus lets views inside the popup, such as text fields, receive input.
        setFocusable(true);
        setElevation(10);

        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // If the night bits are neither YES nor NO, for example undefined, no background is set.
        switch (nightMode) {
            case Configuration.UI_MODE_NIGHT_YES:
                setBackgroundDrawable(new ColorDrawable(Color.DKGRAY));
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                break;
        }

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
}
