package com.chat.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment 基类：getViewBinding 得到 wkVBinding 作为视图；视图建好后依次 getDataBundle（有参数时）、
 * initView、initListener、initData。
 */
public abstract class WKBaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB wkVBinding;

    protected abstract VB getViewBinding();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        wkVBinding = getViewBinding();
        return wkVBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) getDataBundle(getArguments());
        initView();
        initListener();
        initData();
    }

    protected void getDataBundle(Bundle bundle) {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    public void initAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
