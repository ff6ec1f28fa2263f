/*
 * Holds one day's brush records and their valid and invalid counts. filterRecords rebuilds the
 * list from a query result and drops invalid records when the child's filter preference is on.
 */
package com.torremex.module.data.page.day;

import android.app.Application;

import com.torremex.library.db.UserDatabase;
import com.torremex.library.db.entity.user.BrushRecordEntity;
import com.torremex.module.data.page.BaseDataModel;

import java.util.ArrayList;
import java.util.List;

import prefs.SpUtils;

public class DataActivityDayBrushModel extends BaseDataModel {
    public int invalidCount;
    public ArrayList<BrushRecordEntity> records = new ArrayList<>();
    public int totalCount = 0;
    public int validCount;
    public UserDatabase userDatabase2;
    /**
     * Read in the field initializer, which runs after the superclass constructor has set childId.
     * The preference defaults to false, so invalid records are listed unless it is set.
     */
    public boolean filtration = SpUtils.getInstance(this.childId).preferences.getBoolean("isFiltration", false);

    public DataActivityDayBrushModel(Application application) {
        super(application);
        this.userDatabase2 = UserDatabase.getInstance(this.context, this.userId);
    }

    /**
     * Example: four records, two of them valid, with filtration on, give records of size 2,
     * totalCount 4, validCount 2 and invalidCount 2. The counts ignore the filter.
     */
    public final void filterRecords(List<BrushRecordEntity> list) {
        this.records.clear();
        int i = 0;
        int i2 = 0;
        for (BrushRecordEntity brushRecordEntity : list) {
            if (brushRecordEntity.getIsValid() == 1) {
                i2++;
                this.records.add(brushRecordEntity);
            } else {
                i++;
                // Invalid records are listed only when filtering is off
                if (!this.filtration) {
                    this.records.add(brushRecordEntity);
                }
            }
        }
        this.totalCount = list.size();
        this.validCount = i2;
        this.invalidCount = i;
    }
}
