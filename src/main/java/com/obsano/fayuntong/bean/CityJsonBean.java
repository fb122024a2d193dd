/*
 * Models a three-level region tree: each CityJsonBean holds a list of City, and each City holds a
 * list of Area. Every level stores an id and a label behind get_id/set_id and getName/setName,
 * with getName reading the label. getPickerViewText also returns the label, so a picker backed by
 * IPickerViewData displays the same text as getName.
 */
package com.obsano.fayuntong.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class CityJsonBean implements IPickerViewData {

    private String id;
    private String label;
    /**
     * Top-level children, exposed through getCity and setCity rather than under their own name.
     */
    private List<City> children;

    public void set_id(String id){
        this.id =id;
    }

    public String get_id(){
        return this.id;
    }
    public void setName(String label) {
        this.label = label;
    }

    public String getName() {
        return label;
    }

    public void setCity(List<City> children) {
        this.children = children;
    }

    public List<City> getCity() {
        return children;
    }



    /**
     * Returns the same label as getName, or null if no name was ever set.
     */
    @Override
    public String getPickerViewText() {
        return this.label;
    }

    /**
     * A non-static inner class, so creating one with new requires an enclosing CityJsonBean
     * instance, as in outer.new City().
     */
    public class City {

        private String id;
        private String label;
        /**
         * Second-level children, exposed through getArea and setArea.
         */
        private List<Area> children;

        public void set_id(String id){
            this.id =id;
        }
        public String get_id(){
            return this.id;
        }
        public void setName(String label) {
            this.label = label;
        }

        public String getName() {
            return label;
        }

        public void setArea(List<Area> children) {
            this.children = children;
        }

        public List<Area> getArea() {
            return children;
        }
    }

    /**
     * Leaf level with no children; unlike CityJsonBean it does not implement IPickerViewData.
     */
    public class Area{
        private String id;
        private String label;

        public void set_id(String id){
            this.id =id;
        }
        public String get_id(){
            return this.id;
        }
        public void setName(String label) {
            this.label = label;
        }

        public String getName() {
            return label;
        }
    }
}
