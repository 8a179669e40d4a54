/*
 * Gson target for a named region whose city list holds named cities. Each city has a list of area
 * names.
 */
package com.prinenia.videoline.modle;

import java.util.List;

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
