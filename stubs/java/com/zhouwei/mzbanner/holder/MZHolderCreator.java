// Stand-in for MZBannerView 2.x (com.zhouwei.mzbanner), not served by Maven Central: makes a view holder per page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
