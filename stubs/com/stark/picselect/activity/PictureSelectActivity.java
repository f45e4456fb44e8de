// Stand-in for the maker's picture selector (com.stark.picselect): lists the device's pictures
// (MediaStore) by file name; a tap hands the picture to the current config's listener and closes.
package com.stark.picselect.activity;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.stark.picselect.config.ImgSelectConfig;
import com.stark.picselect.config.SelectPicConfig;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PictureSelectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> paths = new ArrayList<>();
        List<String> names = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
                names.add(new File(cursor.getString(0)).getName());
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ImgSelectConfig config = SelectPicConfig.getCurrent().imgSelectConfig;
            config.selectListener.onSelectResult(Collections.singletonList(new SelectMediaEntity(paths.get(position))));
            finish();
        });
        setContentView(list);
    }
}
