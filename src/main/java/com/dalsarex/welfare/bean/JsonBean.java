/*
 * Gives a picker a three-level region tree: a province returns its name as picker text, a city
 * exposes its name and area list, and an area's toString also yields its name. The fields have no
 * setters, so they can only be filled by reflection, as Gson does.
 */
package com.dalsarex.welfare.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of assets/BRCity.json (read with Gson): {"name", "cityList":[{"name",
 * "areaList":[{"name", "code"}]}]}.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<AreaBean> areaList;

        public String getName() {
            return name;
        }

        public List<AreaBean> getAreaList() {
            return areaList;
        }

        public static class AreaBean {
            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            /**
             * Returning the name means a list or adapter that prints items through toString shows
             * the area name instead of the default class-and-hash text.
             */
            @Override
            public String toString() {
                return name;
            }
        }
    }
}
