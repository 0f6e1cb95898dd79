// Stands in for Baidu push's CustomPushNotificationBuilder (com.baidu.android.pushservice): it keeps the layout,
// the view ids and the settings that the app gives for its notifications.
package com.baidu.android.pushservice;

public class CustomPushNotificationBuilder {
    private final int mLayoutId;
    private final int mIconId;
    private final int mTitleId;
    private final int mTextId;
    private int mFlags;
    private int mDefaults;
    private int mStatusbarIcon;
    private int mLayoutDrawable;

    public CustomPushNotificationBuilder(int layoutId, int iconId, int titleId, int textId) {
        mLayoutId = layoutId;
        mIconId = iconId;
        mTitleId = titleId;
        mTextId = textId;
    }

    public void setNotificationFlags(int flags) {
        mFlags = flags;
    }

    public void setNotificationDefaults(int defaults) {
        mDefaults = defaults;
    }

    public void setStatusbarIcon(int icon) {
        mStatusbarIcon = icon;
    }

    public void setLayoutDrawable(int drawable) {
        mLayoutDrawable = drawable;
    }
}
