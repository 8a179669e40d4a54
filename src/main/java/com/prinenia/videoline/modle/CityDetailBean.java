package com.prinenia.videoline.modle;

import java.util.List;

/**
 * One province of assets/province.json with its cities and their areas.
 */
public class CityDetailBean {

    private String name;
    private List<CityDTO> city;

    public String getName() {
        return name;
    }

    public List<CityDTO> getCity() {
        return city;
    }

    public static class CityDTO {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
