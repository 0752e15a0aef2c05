/* Stand-in for FlycoTabLayout's CustomTabEntity (FlycoTabLayout is not served for support 27): one tab's title and icons. */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
