/*
 * Province node for a three-level picker: a name plus a list of CityBean, each holding a city name
 * and its list of area name strings. getPickerViewText returns the name, so the picker library
 * shows it as the item label.
 */
package com.mivotec.study.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
     * 省级
     */
    public class ProvinceBean implements IPickerViewData {
        public String name;
        /**
         * Exposed through getCityList and setCityList. The setter stores the passed list itself
         * rather than a copy, so later changes to that list show up here.
         */
        public List<CityBean> city;

        public List<CityBean> getCityList() {
            return city;
        }

        public void setCityList(List<CityBean> city) {
            this.city = city;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns name unchanged, so a province with a null name gives the picker a null label.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * 地级
         */
        public static class CityBean {
            public String name;
            public List<String> area;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getArea() {
                return area;
            }

            public void setArea(List<String> area) {
                this.area = area;
            }

        }

    }
