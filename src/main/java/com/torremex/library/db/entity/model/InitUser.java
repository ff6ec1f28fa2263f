/*
 * Top-level holder grouping identity, base profile, MallTemp, status, a list of PopUpEntity items
 * and the BirthdayPop.
 */
package com.torremex.library.db.entity.model;

import com.torremex.library.db.entity.dialog.BirthdayPop;

import java.util.List;

public class InitUser {
    public UserId identity;
    public UserBase userBase;
    public MallTemp temp;
    public UserStatus userStatus;
    public List<PopUpEntity> popUps;
    public BirthdayPop birthdayPop;
}
