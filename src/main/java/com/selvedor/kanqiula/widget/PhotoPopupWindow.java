package com.selvedor.kanqiula.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selvedor.kanqiula.R;

/**
 * The avatar choice at the bottom of the screen: take a photo or pick one. Those two buttons go to the
 * caller's listener; cancel, back and a touch outside close the window.
 */
public class PhotoPopupWindow extends PopupWindow {

    public PhotoPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        // Inflated without a parent, so the layout root's size attributes are dropped and the
        // width and height set below apply instead.
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_selectphoto, null);
        // Both picker buttons share the caller's listener, which tells them apart by id; the
        // window stays open unless that listener dismisses it.
        view.findViewById(R.id.pop_selectionphoto_btn_takephoto).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.pop_selectionphoto_btn_pickphoto).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.pop_selectionphoto_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background, even a transparent one, lets outside touches and back close the window on
        // older platform versions.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.AnimBottom);
    }
}
