/*
 * Serializable bundle of HabitEntity and ToothTypeEntity lists with an int Version, all private
 * behind accessors.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.io.Serializable;
import java.util.List;

    public class HabitAndToothTypeData implements Serializable {

        private List<HabitEntity> Mouth;



        private List<ToothTypeEntity> Tooth;

        /**
         * The only constructor takes version, tooth, mouth in that order, unlike the field order;
         * because it is declared, there is no no-arg constructor. The lists are stored as given,
         * not copied.
         */
        public HabitAndToothTypeData(int version, List<ToothTypeEntity> tooth, List<HabitEntity> mouth) {
            Version = version;
            Tooth = tooth;
            Mouth = mouth;
        }

        private int Version;

        public List<HabitEntity> getMouth() {
            return Mouth;
        }

        public void setMouth(List<HabitEntity> mouth) {
            Mouth = mouth;
        }

        public List<ToothTypeEntity> getTooth() {
            return Tooth;
        }

        public void setTooth(List<ToothTypeEntity> tooth) {
            Tooth = tooth;
        }

        public int getVersion() {
            return Version;
        }

        public void setVersion(int version) {
            Version = version;
        }
    }
