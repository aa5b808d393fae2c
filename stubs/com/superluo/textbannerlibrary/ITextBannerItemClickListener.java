// Stand-in for the TextBannerView library (com.superluo), which no registry serves: a tap on one line of the banner.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
