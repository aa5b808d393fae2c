package com.chat.jianyu.file;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.chat.base.config.ImageUrlConfig;
import com.chat.base.utils.WKFileUtils;

import java.io.File;

/**
 * One file (extras fileName, fileSize, localPath, url): its name and size, opened with another app
 * when the file is on the device, else from its address.
 */
public class FileDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String fileName = intent.getStringExtra("fileName");
        long fileSize = intent.getLongExtra("fileSize", 0);
        String localPath = intent.getStringExtra("localPath");
        String url = intent.getStringExtra("url");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView name = new TextView(this);
        name.setText(fileName);
        TextView size = new TextView(this);
        size.setText(FileUtils.formatFileSize(this, fileSize));
        Button open = new Button(this);
        open.setText("用其他应用打开");
        open.setOnClickListener(v -> {
            Intent view = new Intent(Intent.ACTION_VIEW);
            if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
                view.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(localPath)), WKFileUtils.getInstance().getMIMEType(localPath));
                view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                view.setData(Uri.parse(ImageUrlConfig.getAttachmentShowUrl(url, fileSize)));
            }
            startActivity(Intent.createChooser(view, fileName));
        });
        root.addView(name);
        root.addView(size);
        root.addView(open);
        setContentView(root);
    }
}
