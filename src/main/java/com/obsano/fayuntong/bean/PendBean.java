/*
 * Holds a list of entries that can act as picker items. Each Data shows its title as picker text
 * and keeps a string selection flag. An entry is built either from an id and title or from an int
 * image resource alone. Each constructor leaves the other's fields at their defaults.
 */
package com.obsano.fayuntong.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class PendBean {

    public List<Data> list;

    public static class Data implements IPickerViewData{

        public String _id;
        public String title;
        public String mobile;
        public String real_name;
        public String price;
        public String msg;
        public String status;
        public String num;
        public String type;
        /**
         * Starts as "0", not selected.
         */
        private String isSelect = "0";
        /**
         * Stays 0 for entries built from an id and title.
         */
        private int imageR;

        /**
         * Fields other than _id and title stay null.
         */
        public Data(String _id, String title){
            this._id = _id;
            this.title = title;
        }

        /**
         * An entry that is only an image resource.
         */
        public Data(int imageR) {
            this.imageR = imageR;
        }

        public int getImageR() {
            return imageR;
        }

        public String getIsSelect() {
            return isSelect;
        }

        /**
         * Any string is stored; nothing here limits the flag to particular values.
         */
        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        /**
         * The picker uses this as the item label, so entries built from an image alone show a null
         * title.
         */
        @Override
        public String getPickerViewText() {
            return this.title;
        }
    }
}
