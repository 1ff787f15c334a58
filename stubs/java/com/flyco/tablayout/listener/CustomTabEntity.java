// Stand-in for FlycoTabLayout 2.x (com.flyco.tablayout), not served by Maven Central: the data of one CommonTabLayout tab.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
