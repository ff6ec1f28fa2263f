/*
 * Turns a BrushScheme into one or two byte packets for sending. Each builder first fills a flat
 * buffer with two header bytes decoded from keys[0], the scheme's pnum, a step-count byte, then
 * three bytes per step. The two brush layouts also append two trailer bytes. If the buffer is
 * longer than the chosen packet size (20 or 100), it is split: the first packet carries bytes 0-15
 * and a "*+" marker, and the second starts with two bytes decoded from keys[1] and carries the
 * rest. For the public builders, a null scheme or a null or empty step list yields null instead of
 * packets.
 */
package com.jalrito.lib.utils;

import com.jalrito.lib.entity.BrushScheme;
import com.jalrito.lib.entity.BrushSchemeStep;

import java.util.List;

public class BrushProjectUtils {

    /**
     * Each step is written as its duration (capped at 255), its gear, then the scheme total time
     * (capped at 255) in the first step only and 0 in later steps. lowMtu picks a 20-byte limit,
     * otherwise 100. With 5 steps the buffer is 4 + 15 = 19 bytes and goes out as one packet of
     * exactly that length.
     */
    public static byte[][] getW1Project(BrushScheme brushScheme, String[] keys, boolean lowMtu) {
        byte[][] result = null;
        if (brushScheme == null) return result;
        List<BrushSchemeStep> projectSteps = brushScheme.getSteps();
        if (projectSteps== null || projectSteps.size() <= 0){
            return result;
        }
        int mtu;
        if (lowMtu) {
            mtu = 20;
        } else {
            mtu = 100;
        }
        int totalTime = brushScheme.getTotalTime();
        totalTime = Math.min(totalTime, 255);
        byte[] data;
        // keys[0] must decode to at least two bytes. keys[1] is read only when the buffer is
        // split, so a one-element keys array is enough for short schemes.
        byte[] start = ConverterUtils.hexStringToBytes(keys[0]);
        int request_length = 4 + projectSteps.size() * 3;
        data = new byte[request_length];

        data[0] = start[0];
        data[1] = start[1];
        data[2] = (byte) brushScheme.getPnum();
        data[3] = (byte) projectSteps.size();
        for (int i = 0; i < projectSteps.size(); i++) {
            BrushSchemeStep brushSchemeStep = projectSteps.get(i);

            data[4 + i * 3 + 0] = (byte) Math.min(brushSchemeStep.getDuration(), 255);
            data[4 + i * 3 + 1] = (byte) brushSchemeStep.getGears();
            data[4 + i * 3 + 2] = (byte) (i == 0 ? totalTime : 0);
        }
        // Too long for one packet, so it is split in two, each zero-padded to at least the full mtu. Packet
        // one holds data bytes 0-15 plus the "*+" marker at 16-17. Packet two starts with two
        // bytes from keys[1], then data from byte 16 onward at index 2. Six steps (22 bytes) with
        // mtu 20 fill packet two at indexes 2-7.
        if (request_length > mtu) {
            // The first packet is always mtu bytes long, so with mtu 20 its bytes 18-19 stay 0,
            // and with mtu 100 only 18 of its 100 bytes are used. The second packet needs
            // request_length - 14 bytes (2 key bytes plus request_length - 16 data bytes) but is
            // never shorter than mtu.
            result = new byte[][]{new byte[mtu], new byte[Math.max(mtu, request_length - 14)]};
            for (int i = 0; i < 16; i++) {
                result[0][i] = data[i];
            }
            result[0][16] = (byte) "*+".charAt(0);
            result[0][17] = (byte) "*+".charAt(1);
            for (int i = 16; i < request_length; i++) {
                result[1][i - 14] = data[i];
            }
            byte[] end = ConverterUtils.hexStringToBytes(keys[1]);
            result[1][0] = end[0];
            result[1][1] = end[1];
        } else {
            result = new byte[1][request_length];
            for (int i = 0; i < request_length; i++) {
                result[0][i] = data[i];
            }
        }
        return result;
    }

    /**
     * Builds the same packets as getW1Project, but the flag is inverted: haveMtu true selects the
     * 100-byte limit and false the 20-byte one.
     */
    public static byte[][] getBaiYaoW1Project(BrushScheme brushScheme, String[] keys, boolean haveMtu) {
        byte[][] result = null;
        if (brushScheme == null) return result;
        List<BrushSchemeStep> projectSteps = brushScheme.getSteps();
        if (projectSteps== null || projectSteps.size() <= 0){
            return result;
        }
        int mtu;
        if (haveMtu) {
            mtu = 100;
        } else {
            mtu = 20;
        }
        int totalTime = brushScheme.getTotalTime();
        totalTime = Math.min(totalTime, 255);
        byte[] data;
        byte[] start = ConverterUtils.hexStringToBytes(keys[0]);
        int request_length = 4 + projectSteps.size() * 3;
        data = new byte[request_length];

        data[0] = start[0];
        data[1] = start[1];
        data[2] = (byte) brushScheme.getPnum();
        data[3] = (byte) projectSteps.size();
        for (int i = 0; i < projectSteps.size(); i++) {
            BrushSchemeStep brushSchemeStep = projectSteps.get(i);

            data[4 + i * 3 + 0] = (byte) Math.min(brushSchemeStep.getDuration(), 255);
            data[4 + i * 3 + 1] = (byte) brushSchemeStep.getGears();
            data[4 + i * 3 + 2] = (byte) (i == 0 ? totalTime : 0);
        }
        if (request_length > mtu) {
            result = new byte[][]{new byte[mtu], new byte[Math.max(mtu, request_length - 14)]};
            for (int i = 0; i < 16; i++) {
                result[0][i] = data[i];
            }
            result[0][16] = (byte) "*+".charAt(0);
            result[0][17] = (byte) "*+".charAt(1);
            for (int i = 16; i < request_length; i++) {
                result[1][i - 14] = data[i];
            }
            byte[] end = ConverterUtils.hexStringToBytes(keys[1]);
            result[1][0] = end[0];
            result[1][1] = end[1];
        } else {
            result = new byte[1][request_length];
            for (int i = 0; i < request_length; i++) {
                result[0][i] = data[i];
            }
        }
        return result;
    }

    /**
     * GetSelfProject builds the packets only when self is true and the scheme type is not 0. Every
     * other case, including self with a type-0 scheme, goes to GetSystemBrushProject. cleanMode
     * decides whether the count byte also carries the clean power.
     */
    public static byte[][] getBrushProject(BrushScheme brushScheme, String[] keys, boolean cleanMode, boolean self, boolean lowMtu) {
        byte[][] result = null;
        if (brushScheme == null) return result;
        List<BrushSchemeStep> projectSteps = brushScheme.getSteps();
        if (projectSteps== null || projectSteps.size() <= 0){
            return result;
        }
        // scheme type 0 is a system scheme
        if (self && brushScheme.getSchemeType()!=0){
            return GetSelfProject(brushScheme,projectSteps,keys,cleanMode,lowMtu);
        }
        return GetSystemBrushProject(brushScheme, projectSteps, keys, cleanMode, lowMtu);
    }

    // packs the clean power (upper 3 bits) and the step count (lower 5 bits) into one byte
    private static int cleanAndSteps(int cleanMode,int size){
        int data = 0;
        // Example: clean power 3 with 5 steps gives (3 << 5) | 5 = 0x65. Step counts above 31 lose
        // their high bits (33 becomes 1), and only the low 3 bits of the power survive.
        data = (data | (size&0x1f));
        data = (data | ((cleanMode&0x07) << 5));
        return data & 0x000000ff;
    }

    /**
     * For each step it writes a prompt code, the gear and the duration. The buffer is 6 + 3n
     * bytes, so with mtu 20 five steps (21 bytes) already force a split.
     */
    private static byte[][] GetSelfProject(BrushScheme brushScheme, List<BrushSchemeStep> projectSteps, String[] keys, boolean cleanMode, boolean lowMtu) {
        byte[][] result = null;
        int mtu;
        if (lowMtu) {
            mtu = 20;
        } else {
            mtu = 100;
        }
        byte[] data;
        byte[] start = ConverterUtils.hexStringToBytes(keys[0]);
        int request_length = 6 + projectSteps.size() * 3;
        data = new byte[request_length];

        data[0] = start[0];
        data[1] = start[1];
        data[2] = (byte) brushScheme.getPnum();
        data[3] = (byte)(cleanMode?cleanAndSteps(brushScheme.getCleanPower(),projectSteps.size()):projectSteps.size());
        int hintType = brushScheme.getHintType();
        for (int i = 0; i < projectSteps.size(); i++) {
            BrushSchemeStep cleanStep = projectSteps.get(i);
            // When hintType is 1, every step gets code 32. Otherwise gears 1-4 map to 5-8, gears
            // 5-12 map to 17-24, and any other gear gives 0; for example, gear 6 yields code 18.
            int code;
            if (hintType== 1){
                code = 32;
            }else{
                switch (cleanStep.getGears()){
                    case 1:
                        code = 5;
                        break;
                    case 2:
                        code = 6;
                        break;
                    case 3:
                        code = 7;
                        break;
                    case 4:
                        code = 8;
                        break;
                    case 5:
                        code = 17;
                        break;
                    case 6:
                        code = 18;
                        break;
                    case 7:
                        code = 19;
                        break;
                    case 8:
                        code = 20;
                        break;
                    case 9:
                        code = 21;
                        break;
                    case 10:
                        code = 22;
                        break;
                    case 11:
                        code = 23;
                        break;
                    case 12:
                        code = 24;
                        break;
                    default:
                        code = 0;
                        break;
                }
            }
            data[4 + i * 3 + 0] = (byte)code;
            data[4 + i * 3 + 1] = (byte) cleanStep.getGears();
            data[4 + i * 3 + 2] = (byte) cleanStep.getDuration();
        }
        // A fixed two-byte trailer of 0 and 5 follows the last step; with 3 steps it sits at
        // indexes 13 and 14.
        data[4 + projectSteps.size() * 3 + 0] = 0;
        data[4 + projectSteps.size() * 3 + 1] = 5;
        if (request_length > mtu) {
            result = new byte[][]{new byte[mtu], new byte[Math.max(mtu, request_length - 14)]};
            for (int i = 0; i < 16; i++) {
                result[0][i] = data[i];
            }
            result[0][16] = (byte) "*+".charAt(0);
            result[0][17] = (byte) "*+".charAt(1);
            for (int i = 16; i < request_length; i++) {
                result[1][i - 14] = data[i];
            }
            byte[] end = ConverterUtils.hexStringToBytes(keys[1]);
            result[1][0] = end[0];
            result[1][1] = end[1];
        } else {
            result = new byte[1][request_length];
            for (int i = 0; i < request_length; i++) {
                result[0][i] = data[i];
            }
        }
        return result;
    }

    /**
     * Uses the same framing as GetSelfProject, but each step's first byte comes from its voice
     * number string, and the two trailer bytes carry the scheme's inverter gear and cycle.
     */
    private static byte[][] GetSystemBrushProject(BrushScheme brushScheme, List<BrushSchemeStep> projectSteps, String[] keys, boolean cleanMode, boolean lowMtu) {
        byte[][] result = null;
        int mtu;
        if (lowMtu) {
            mtu = 20;
        } else {
            mtu = 100;
        }
        byte[] data;
        byte[] start = ConverterUtils.hexStringToBytes(keys[0]);
        int request_length = 6 + projectSteps.size() * 3;
        data = new byte[request_length];

        data[0] = start[0];
        data[1] = start[1];
        data[2] = (byte) brushScheme.getPnum();

        data[3] = (byte)(cleanMode?cleanAndSteps(brushScheme.getCleanPower(), projectSteps.size()):projectSteps.size());
        for (int i = 0; i < projectSteps.size(); i++) {
            BrushSchemeStep cleanStep = projectSteps.get(i);
            int item = 0;
            // A voice number that does not parse leaves item at 0, and any parsed value outside
            // 0-32 is also written as 0, so this step byte is always in 0-32.
            try {
                item = Integer.parseInt(cleanStep.getVoiceNum());
            } catch (Exception e) {
                e.printStackTrace();
            }
            data[4 + i * 3 + 0] = (byte) ((item < 0 || item > 32) ? 0 : item);
            data[4 + i * 3 + 1] = (byte) cleanStep.getGears();
            data[4 + i * 3 + 2] = (byte) cleanStep.getDuration();
        }
        int gear = brushScheme.getInverterGear();
        int time = brushScheme.getInverterCycle();

        // Gears outside 0-15 are written as 0, but the cycle rule below still tests the raw gear.
        // A gear of 20 therefore writes 0 here yet takes the gear >= 5 branch.
        data[4 + projectSteps.size() * 3] = (byte) ((gear < 0 || gear >= 16) ? 0 : gear);
        //高档位
        if (gear >= 5) {
            // Examples: gear 7 with cycle 120 keeps 120, cycle -3 becomes 0, and cycle 300 falls
            // back to 5. Any gear below 5 always sends 5.
            time = time < 0 ? 0 : (time > 240 ? 5 : time);
        } else {
            //默认不支持逆变，逆变周期为5
            time = 5;
        }
        data[4 + projectSteps.size() * 3 + 1] = (byte) time;
        // The split uses the same layout as in getW1Project.
        if (request_length > mtu) {
            result = new byte[][]{new byte[mtu], new byte[Math.max(mtu, request_length - 14)]};
            for (int i = 0; i < 16; i++) {
                result[0][i] = data[i];
            }
            result[0][16] = (byte) "*+".charAt(0);
            result[0][17] = (byte) "*+".charAt(1);
            for (int i = 16; i < request_length; i++) {
                result[1][i - 14] = data[i];
            }
            byte[] end = ConverterUtils.hexStringToBytes(keys[1]);
            result[1][0] = end[0];
            result[1][1] = end[1];
        } else {
            result = new byte[1][request_length];
            for (int i = 0; i < request_length; i++) {
                result[0][i] = data[i];
            }
        }
        return result;
    }
}
