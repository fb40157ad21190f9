package com.ixvodor.mysugartrackbloodsugar.model;

import com.ixvodor.mysugartrackbloodsugar.Comman.Constant;

/**
 * The user's profile, stored as JSON by MyPref. A birthDate of 0 means no date is set.
 */
public class UserProfile {
    String PersonName;
    public long birthDate;
    String BloodGroup;

    public UserProfile() {
    }

    public String getPersonName() {
        return PersonName;
    }

    public void setPersonName(String personName) {
        PersonName = personName;
    }

    public long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(long birthDate) {
        this.birthDate = birthDate;
    }

    public String getBloodGroup() {
        return BloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        BloodGroup = bloodGroup;
    }

    /**
     * The birth date in the date format chosen in the settings.
     */
    public String FormattedDate() {
        return Constant.SelectedDateFormate(birthDate);
    }
}
