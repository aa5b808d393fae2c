package com.chat.base.emoji;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.utils.AndroidUtilities;
import com.chat.base.utils.LayoutHelper;

import java.util.ArrayList;

/** 表情键盘页：点表情交给 EmojiSelectListener，删除键删掉输入框里光标前的一个字。 */
public class EmojiFragment extends Fragment {
    private int deleteIvVisibility = View.VISIBLE;
    private EmojiSelectListener listener;

    public interface EmojiSelectListener {
        void onEmojiClick(String emoji);
    }

    public void setDeleteIvDismiss(int visibility) {
        deleteIvVisibility = visibility;
    }

    public void setOnEmojiClick(EmojiSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 8));
        EmojiAdapter adapter = new EmojiAdapter(new ArrayList<>(EmojiManager.getInstance().getEmojiWithType("")), 28);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (listener != null) listener.onEmojiClick(adapter.getItem(position));
        });
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, LayoutHelper.createFrame(-1, -1, Gravity.TOP));
        ImageView deleteIv = new ImageView(requireContext());
        deleteIv.setImageResource(android.R.drawable.ic_input_delete);
        deleteIv.setVisibility(deleteIvVisibility);
        deleteIv.setOnClickListener(v -> {
            View focus = requireActivity().getCurrentFocus();
            if (focus != null) focus.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        });
        int padding = AndroidUtilities.dp(12);
        deleteIv.setPadding(padding, padding, padding, padding);
        root.addView(deleteIv, LayoutHelper.createFrame(-2, -2, Gravity.BOTTOM | Gravity.END));
        return root;
    }
}
