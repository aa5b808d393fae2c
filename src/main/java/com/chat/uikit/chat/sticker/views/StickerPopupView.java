/*
 * Shows one sticker category in a bottom popup: a five-column grid of its stickers, its title and
 * a button that adds or removes the category. When built with a non-empty category, onCreate makes
 * a presenter and asks it for the category detail, which arrives in onStickerDetail and fills the
 * grid, title and button. Button clicks call the presenter's addByCategory or removeByCategory,
 * and onAdd or onRemove then flip the button between its two states. The detail saved by
 * onStickerDetail supplies the sticker count used in those later labels.
 */
package com.chat.uikit.chat.sticker.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chat.base.endpoint.EndpointManager;
import com.chat.base.utils.AndroidUtilities;
import com.chat.uikit.AppResources;
import com.chat.uikit.chat.sticker.adapter.StickerKeyboardAdapter;
import com.chat.uikit.chat.sticker.entity.StickerCategory;
import com.chat.uikit.chat.sticker.entity.StickerDetail;
import com.chat.uikit.chat.sticker.entity.StickerItem;
import com.chat.uikit.chat.sticker.service.StickerContract;
import com.chat.uikit.chat.sticker.service.StickerPresenter;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class StickerPopupView extends BottomPopupView implements StickerContract.StickerContractView{


    public StickerPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Category to load. With null or empty, onCreate never creates the presenter, so no detail is
     * fetched and the grid, title and button stay as the layout left them.
     */
    public StickerPopupView(@NonNull Context context,String category) {
        super(context);
        this.category = category;
    }

    @Override
    public int getImplLayoutId() {
        return AppResources.LayoutRes2.pop_sticker_layout;
    }

    RecyclerView recyclerView;
    StickerKeyboardAdapter stickerAdapter;

    private String category;

    private StickerContract.StickerContractPresenter presenter;

    /**
     * Last detail received; onAdd and onRemove read its num for the button label and leave the
     * label alone while it is still null.
     */
    private StickerDetail stickerDetail;

    ImageView imgShare;
    ImageView imgClose;

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(AppResources.IdRes.rcyStickerPop);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(5,StaggeredGridLayoutManager.VERTICAL));
        int col = 5;
        // Cell width is the screen width minus 12 per column, split over 5 columns, in integer
        // arithmetic. With a 1080-pixel screen this is (1080 - 60) / 5 = 204.
        int itemWidth = (int) Math.ceil((AndroidUtilities.getScreenWidth() - col * 12) / col);
        stickerAdapter = new StickerKeyboardAdapter(itemWidth);

        // The presenter is created only in this branch, and every button listener set later calls
        // it.
        if(!TextUtils.isEmpty(category)){
            presenter = new StickerPresenter(this);
            presenter.getStickerDetail(category);
        }

        imgShare = (ImageView) findViewById(AppResources.IdRes.ivShare);
        imgClose = (ImageView) findViewById(AppResources.IdRes.ivClose);
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // onStickerDetail writes to the button and title, so it relies on these lookups having
        // been done.
        button = (Button) findViewById(AppResources.IdRes.btnAdd);
        tvTitle = (TextView) findViewById(AppResources.IdRes.tvTitle);

    }

    Button button;
    TextView tvTitle;
    @Override
    public void onGetCategories(List<StickerCategory> list) {

    }

    @Override
    public void onGetStories(List<StickerCategory> list) {

    }

    @Override
    public void onStickerDetail(String category, StickerDetail detail) {
        // Kept so onAdd and onRemove can rebuild the button label with the same count.
        stickerDetail = detail;
        List<StickerItem> stickerList = detail.stickers;
        // With a null or empty sticker list the adapter is never attached, so the grid shows
        // nothing.
        if(stickerList != null && stickerList.size() >0){
            stickerAdapter.setNewInstance(stickerList);
            recyclerView.setAdapter(stickerAdapter);
        }
        tvTitle.setText(detail.title);

        // The added flag picks the starting state: already added shows the remove label in the
        // reminder color and removes on click; otherwise the accent-colored add label adds on
        // click. Both labels are formatted with the detail's num.
        if(detail.added){
            button.setBackgroundColor(getResources().getColor(AppResources.ColorRes.reminderColor));
            button.setText(getResources().getString(AppResources.StringRes.remove_num_sticker,detail.num));
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the category handed to this callback, not the field.
                    StickerPopupView.this.presenter.removeByCategory(category);
                }
            });
        }else{
            button.setBackgroundColor(getResources().getColor(AppResources.ColorRes.colorAccent));
            button.setText(getResources().getString(AppResources.StringRes.add_num_sticker,detail.num));
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    StickerPopupView.this.presenter.addByCategory(category);
                }
            });
        }

    }

    /**
     * Tells listeners of "sticker_category_load" to reload categories, then switches the button to
     * the remove state. The color, label and click action change.
     */
    @Override
    public void onAdd(String category) {
        EndpointManager.getInstance().invoke("sticker_category_load",null);

        button.setBackgroundColor(getResources().getColor(AppResources.ColorRes.reminderColor));
        // Without a saved detail the label keeps its old text, while the color and click action
        // still switch.
        if (stickerDetail != null) {
            button.setText(getResources().getString(AppResources.StringRes.remove_num_sticker,stickerDetail.num));
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                StickerPopupView.this.presenter.removeByCategory(category);
            }
        });
    }

    /**
     * Mirror of onAdd: reloads categories and switches the button back to the add state,
     * including its label.
     */
    @Override
    public void onRemove(String category) {
        EndpointManager.getInstance().invoke("sticker_category_load",null);

        button.setBackgroundColor(getResources().getColor(AppResources.ColorRes.colorAccent));
        if (stickerDetail != null) {
            button.setText(getResources().getString(AppResources.StringRes.add_num_sticker,stickerDetail.num));
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                StickerPopupView.this.presenter.addByCategory(category);
            }
        });
    }
}
