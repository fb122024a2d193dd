/*
 * Gathers file-picker options through chained Builder setters and packs them as extras into an
 * Intent aimed at FileSelectorActivity. Callers create a Builder with a Context, call any setters
 * in any order, then call getIntent; options left unset go out as defaults.
 */
package com.obsano.fayuntong.filesector;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class FileSelector {

    public static final class Builder {
        private Context mContext;
        /**
         * Defaults mean single selection with one file; setIsMultiple(true) alone still sends
         * max_select_count 1, so setMaxCount is needed too.
         */
        private boolean isMultiple = false;
        private int maxCount = 1;
        private String type;
        private String fileRoot;
        private ArrayList<String> filterList;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * 设定是否支持多选
         *
         * @param multiple 是否多选
         * @return 当前 Builder
         */
        public Builder setIsMultiple(boolean multiple) {
            this.isMultiple = multiple;
            return this;
        }

        /**
         * Sent under the key "type", apart from the filter list, which goes under "file_type".
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /** 设定单次选择文件目录的最大选择个数 */
        public Builder setMaxCount(int count) {
            // No range check, so zero or negative counts are passed on unchanged.
            this.maxCount = count;
            return this;
        }

        /**
         * 指定根目录
         *
         * @param root 根目录路径
         * @return 当前 Builder
         */
        public Builder setFileRoot(String root) {
            this.fileRoot = root;
            return this;
        }

        /**
         * 设定支持的文件类型
         *
         * @return 当前 Builder
         */
        public Builder setFilters(ArrayList<String> filterList) {
            // Only the list reference is kept, so edits to the list made before getIntent are
            // included.
            this.filterList = filterList;
            return this;
        }

        public Intent getIntent() {
            // Each call builds a new Intent from the current fields, so the Builder can be reused;
            // unset String and list fields are put as null extras.
            Intent intent = new Intent(mContext, FileSelectorActivity.class);
            intent.putExtra("multi_select", isMultiple);
            intent.putExtra("max_select_count", maxCount);
            intent.putExtra("file_root", fileRoot);
            intent.putExtra("file_type", filterList);
            intent.putExtra("type", type);
            return intent;

        }
    }

}
