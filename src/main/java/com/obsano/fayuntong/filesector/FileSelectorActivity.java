/*
 * Reads its settings from the launching intent and lists one folder into a plain ArrayAdapter, or
 * for type "1" every matching file under the root. Chosen files are kept as absolute paths while
 * the user moves between folders. Tapping a folder opens it; tapping a file toggles it in the
 * selection. In single mode the activity then returns at once; in multi mode the list is redrawn
 * with check marks. The files list and the adapter rows share indices, so each redraw rebuilds
 * both together, and back climbs one folder at a time until the root.
 */
package com.obsano.fayuntong.filesector;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.CCBaseActivity;
import com.obsano.fayuntong.util.ACache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The document picker FileSelector.Builder opens: it browses from "file_root" (the shared storage
 * when empty), shows folders and the files whose kind or extension is in "file_type", and returns
 * the chosen paths as "file_path_list". Type "1" lists the matching files of the whole tree at once.
 */
public class FileSelectorActivity extends CCBaseActivity {

    /**
     * Group keys in "file_type" expand to these extension lists; a key that is itself an extension
     * matches only that extension.
     */
    private static final List<String> DOC = Arrays.asList("doc", "docx", "pdf", "txt", "xls", "xlsx", "ppt", "pptx", "wps");
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "avi", "mov", "mkv");
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "amr", "aac", "m4a");
    private static final List<String> ZIP = Arrays.asList("zip", "rar", "7z");

    /**
     * max defaults to 1 and also applies in single mode, where the first file chosen returns at
     * once.
     */
    private boolean multi;
    private int max;
    private String type;
    private ArrayList<String> filters;
    private File root, dir;
    private final List<File> files = new ArrayList<>();
    /**
     * Paths are kept in pick order across folder changes, so choices made in several folders add
     * up.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView tv_title, tv_right, tv_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_selector);
        multi = getIntent().getBooleanExtra("multi_select", false);
        max = getIntent().getIntExtra("max_select_count", 1);
        type = getIntent().getStringExtra("type");
        // Unchecked cast, so the extra must be an ArrayList of strings. A missing extra leaves
        // filters null, which matches every file.
        filters = (ArrayList<String>) getIntent().getSerializableExtra("file_type");
        String fileRoot = getIntent().getStringExtra("file_root");
        root = TextUtils.isEmpty(fileRoot) ? Environment.getExternalStorageDirectory() : new File(fileRoot);
        tv_title = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        tv_empty = findViewById(R.id.tv_empty);
        ListView listview = findViewById(R.id.listview);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listview.setAdapter(adapter);
        // position indexes files, which show() fills in the same order as the adapter rows.
        listview.setOnItemClickListener((parent, view, position, id) -> pick(files.get(position)));
        findViewById(R.id.btn_back_img).setOnClickListener(v -> onBackPressed());
        tv_right.setOnClickListener(v -> done());
        show(root);
    }

    @Override
    public void onBackPressed() {
        // Climbs one level, but never above root and never in type "1", whose single flat list has
        // no folders to leave. Otherwise the activity closes without setting a result.
        if (dir != null && !dir.equals(root) && !"1".equals(type) && dir.getParentFile() != null) {
            show(dir.getParentFile());
        } else {
            super.onBackPressed();
        }
    }

    private void pick(File file) {
        if (file.isDirectory()) {
            show(file);
            return;
        }
        // remove() returning true means the file was already chosen, so a second tap deselects it.
        // Only a new pick is checked against max: with max 3 and three files chosen, a fourth tap
        // shows the limit toast.
        if (!selected.remove(file.getAbsolutePath())) {
            if (selected.size() >= max) {
                toast("最多选择" + max + "个文件");
                return;
            }
            selected.add(file.getAbsolutePath());
        }
        // Single mode returns as soon as one file is chosen. Multi mode redraws the same folder to
        // refresh the check marks and the counter.
        if (!multi) {
            done();
        } else {
            show(dir);
        }
    }

    private void done() {
        if (selected.isEmpty()) {
            toast("请选择文件");
            return;
        }
        ACache.photoSelect = 1;
        Intent intent = new Intent();
        // The selection list itself goes into the result, holding absolute paths in pick order.
        intent.putStringArrayListExtra("file_path_list", selected);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void show(File folder) {
        dir = folder;
        files.clear();
        // Type "1" walks the whole tree under folder; any other type lists only its direct
        // children.
        if ("1".equals(type)) {
            collect(folder);
        } else {
            File[] list = folder.listFiles();
            if (list != null) {
                // File ordering compares paths, so within one folder names sort by character code
                // and upper-case names come before lower-case ones.
                Arrays.sort(list);
                for (File f : list) {
                    // Hidden entries are left out. Folders always show so the user can enter them,
                    // even when nothing inside matches.
                    if (!f.isHidden() && (f.isDirectory() || matches(f))) files.add(f);
                }
            }
        }
        adapter.clear();
        for (File f : files) {
            // Folders show as [name], and chosen files get a trailing check mark, found by
            // absolute path.
            adapter.add((f.isDirectory() ? "[" + f.getName() + "]" : f.getName()) + (selected.contains(f.getAbsolutePath()) ? "  ✓" : ""));
        }
        tv_title.setText(folder.getAbsolutePath());
        tv_right.setText("确定(" + selected.size() + ")");
        tv_empty.setText(files.isEmpty() ? "暂无文件" : "");
    }

    private void collect(File folder) {
        File[] list = folder.listFiles();
        // listFiles gives null for a folder that cannot be read, so such a folder adds nothing.
        if (list == null) return;
        Arrays.sort(list);
        for (File f : list) {
            // Depth-first in sorted order, and folders themselves are never added, so the flat
            // list holds only files.
            if (f.isDirectory()) collect(f);
            else if (matches(f)) files.add(f);
        }
    }

    private boolean matches(File f) {
        if (filters == null || filters.isEmpty()) return true;
        String name = f.getName();
        // The extension is the text after the last dot, lower-cased. A name with no dot uses the
        // whole name, so "README" gives "readme".
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        for (String k : filters) {
            // Filter keys are compared with the lower-cased extension. Filters ["doc"] accept
            // report.PDF because "pdf" is in DOC, while ["png"] accepts only .png files.
            if (k.equals(ext) || ("doc".equals(k) && DOC.contains(ext)) || ("image".equals(k) && IMAGE.contains(ext))
                    || ("video".equals(k) && VIDEO.contains(ext)) || ("audio".equals(k) && AUDIO.contains(ext))
                    || ("zip".equals(k) && ZIP.contains(ext))) return true;
        }
        return false;
    }
}
