/*
 * Holds one medication entry (id, name, units, double dosage, times per day, note, colour string
 * and an int ordering) and carries it through Parcelable. Two constructors exist: a no-argument
 * one and one setting just the id and Ordering, leaving name, dosage and the rest at null or zero
 * until setters run. Units starts as "Unit" in both cases. Equality depends on MedicationId alone.
 */
package com.ixvodor.mysugartrackbloodsugar.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class MedicationData extends BaseObservable implements Parcelable {

    String MedicationId;
    String MedicationName;
    /**
     * Default label for new objects only; the Parcel constructor replaces it with the written
     * value, which may be null.
     */
    String Units = "Unit";
    double Dosage;
    int TimesInDay;
    String Note;
    String Color;
    int Ordering;

    @Override
    public int describeContents() {
        return 0;
    }

    public MedicationData()
    {

    }
    /**
     * Sets only identity and position; Dosage stays 0.0 and TimesInDay 0 until the setters fill
     * them.
     */
    public MedicationData(String medicationId,int Ordering) {
        MedicationId = medicationId;
        this.Ordering = Ordering;
    }

    public String getMedicationId() {
        return MedicationId;
    }

    public void setMedicationId(String medicationId) {
        MedicationId = medicationId;
    }

    public String getMedicationName() {
        return MedicationName;
    }

    public void setMedicationName(String medicationName) {
        MedicationName = medicationName;
    }

    public String getUnits() {
        return Units;
    }

    public void setUnits(String units) {
        Units = units;
    }

    public double getDosage() {
        return Dosage;
    }

    public void setDosage(double dosage) {
        Dosage = dosage;
    }

    public int getTimesInDay() {
        return TimesInDay;
    }

    public void setTimesInDay(int timesInDay) {
        TimesInDay = timesInDay;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public int getOrdering() {
        return Ordering;
    }

    public void setOrdering(int ordering) {
        Ordering = ordering;
    }

    /**
     * Eight reads in the exact order of writeToParcel: id, name, Units, Dosage, TimesInDay, Note,
     * Color, Ordering; editing one list without the other misaligns every later field.
     */
    protected MedicationData(Parcel in) {
        MedicationId = in.readString();
        MedicationName = in.readString();
        Units = in.readString();
        Dosage = in.readDouble();
        TimesInDay = in.readInt();
        Note = in.readString();
        Color = in.readString();
        Ordering = in.readInt();
    }

    public static final Creator<MedicationData> CREATOR = new Creator<MedicationData>() {
        @Override
        public MedicationData createFromParcel(Parcel in) {
            return new MedicationData(in);
        }

        @Override
        public MedicationData[] newArray(int size) {
            return new MedicationData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(MedicationId);
        dest.writeString(MedicationName);
        dest.writeString(Units);
        dest.writeDouble(Dosage);
        dest.writeInt(TimesInDay);
        dest.writeString(Note);
        dest.writeString(Color);
        dest.writeInt(Ordering);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj instanceof MedicationData) {
            MedicationData other = (MedicationData) obj;
            // Two entries with the same id are equal even if Ordering differs, so a reordered copy
            // matches the original; this object's id must be non-null.
            return this.MedicationId.equals(other.MedicationId);
        }
        return false;
    }
}
