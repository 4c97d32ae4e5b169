/*
 * Only wraps the nested SpaceBean, which holds one space's name, its car's plate text and a state
 * code.
 */
package com.example.zhsq.myjson;

/**
 * Parking space management.
 */
public class CheweiguanliJson {

    /**
     * A parking space; state 0 free.
     */
    public static class SpaceBean {
        private String name;
        private String carNum;
        /**
         * Codes other than 0 are kept as received. An absent value reads 0 because int defaults to
         * 0, so it looks like a free space.
         */
        private int state;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
