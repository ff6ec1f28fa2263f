/*
 * Plain medal record whose public fields, declared after their accessors, can be read directly or
 * through getters and setters; no accessor checks a value.
 */
package com.torremex.library.db.entity.publicc.resource;

    public class MedalDataInfo {
        public String getId() {
            return Id;
        }

        /**
         * The parameter shares the field's name, so this.Id is required; a bare Id = Id would
         * leave the field unchanged.
         */
        public void setId(String Id) {
            this.Id = Id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            this.Title = title;
        }

        public int getStyleNum() {
            return StyleNum;
        }

        public void setStyleNum(int styleNum) {
            this.StyleNum = styleNum;
        }

        public String getMedalSig() {
            return MedalSig;
        }

        /**
         * Same shadowing as setId: this.MedalSig is needed.
         */
        public void setMedalSig(String MedalSig) {
            this.MedalSig = MedalSig;
        }

        public String getIconNot() {
            return IconNot;
        }

        public void setIconNot(String iconNot) {
            this.IconNot = iconNot;
        }

        public String getIconHave() {
            return IconHave;
        }

        public void setIconHave(String iconHave) {
            this.IconHave = iconHave;
        }

        public int getWater() {
            return Water;
        }

        public void setWater(int water) {
            Water = water;
        }

        /**
         * SortNum is a String here, so text ordering puts "10" before "9", unlike a numeric sort.
         */
        public String getSortNum() {
            return SortNum;
        }

        public void setSortNum(String sortNum) {
            SortNum = sortNum;
        }

        public String Id;
        public String Title;
        /**
         * StyleNum is an int stored as given; no range is enforced.
         */
        public int StyleNum;
        public String MedalSig;
        public String IconNot;
        public String IconHave;
        public int Water;
        public String SortNum;
    }
