package com.fh.fhgoldlibrary.bean;

import java.util.List;

/**
 * Answer of the coordinate conversion (reverse geocoding): the address parts of the place and the
 * areas (aois) and points (pois) near it, each with its "longitude,latitude".
 */
public class CoordinateModel {

    /**
     * status and info are kept as sent and nothing here checks them; callers should check status
     * before reading regeocode.
     */
    private String status;
    private String info;
    /**
     * This is null when the answer has no regeocode object.
     */
    private RegeocodeBean regeocode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public RegeocodeBean getRegeocode() {
        return regeocode;
    }

    public void setRegeocode(RegeocodeBean regeocode) {
        this.regeocode = regeocode;
    }

    public static class RegeocodeBean {

        /**
         * Field names, snake_case included, are the JSON keys: Gson maps by field name, so
         * renaming a field breaks parsing.
         */
        private String formatted_address;
        private AddressComponentBean addressComponent;
        /**
         * aois and pois stay null, not empty, when their keys are absent, so check before
         * iterating.
         */
        private List<AoisBean> aois;
        private List<PoisBean> pois;

        public String getFormatted_address() {
            return formatted_address;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public void setAddressComponent(AddressComponentBean addressComponent) {
            this.addressComponent = addressComponent;
        }

        public List<AoisBean> getAois() {
            return aois;
        }

        public void setAois(List<AoisBean> aois) {
            this.aois = aois;
        }

        public List<PoisBean> getPois() {
            return pois;
        }

        public void setPois(List<PoisBean> pois) {
            this.pois = pois;
        }

        /**
         * Each part is null when the answer leaves it out.
         */
        public static class AddressComponentBean {

            private String province;
            private String city;
            private String district;
            private String adcode;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getAdcode() {
                return adcode;
            }

            public void setAdcode(String adcode) {
                this.adcode = adcode;
            }
        }

        public static class AoisBean {

            private String name;
            /**
             * This is one string "longitude,latitude"; split at the comma to get the two numbers.
             */
            private String location;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }
        }

        public static class PoisBean {

            private String name;
            /**
             * This has the same "longitude,latitude" form as AoisBean.location.
             */
            private String location;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }
        }
    }
}
