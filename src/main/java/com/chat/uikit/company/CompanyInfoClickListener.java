/*
 * Routes clicks on the company info screen to one of seven static CompanyInfoActivity handlers. An
 * integer chosen at construction picks the handler, so one class serves every clickable view. Each
 * view gets its own instance with its own kind.
 */
package com.chat.uikit.company;

import android.view.View;

public final class CompanyInfoClickListener implements View.OnClickListener {
    /**
     * Picks the handler. Values 0 to 5 map to the explicit cases. Any other value, including
     * negatives and numbers above 5, falls through to the address-copy handler.
     */
    public final int kind;
    public final CompanyInfoActivity activity;

    public CompanyInfoClickListener(CompanyInfoActivity companyInfoActivity, int i) {
        this.kind = i;
        this.activity = companyInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CompanyInfoActivity.onLicenseImageClick(this.activity, view);
                return;
            case 1:
                CompanyInfoActivity.onViewLicenseClick(this.activity, view);
                return;
            case 2:
                CompanyInfoActivity.onLicenseLayoutClick(this.activity, view);
                return;
            case 3:
                CompanyInfoActivity.copyCompanyName(this.activity, view);
                return;
            case 4:
                CompanyInfoActivity.copyAppName(this.activity, view);
                return;
            case 5:
                CompanyInfoActivity.copyCompanyCode(this.activity, view);
                return;
            default:
                CompanyInfoActivity.copyCompanyAddress(this.activity, view);
                return;
        }
    }
}
