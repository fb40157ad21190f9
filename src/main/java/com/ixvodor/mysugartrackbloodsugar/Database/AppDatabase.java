/*
 * Opens the app's single SQLite database through Room and hands out its data access objects.
 * getAppDatabase builds the instance on its first call, from the application context, and returns
 * that same object afterwards. Each DAO getter is abstract here; AppDatabase_Impl, the subclass
 * Room instantiates, supplies it.
 */
package com.ixvodor.mysugartrackbloodsugar.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixvodor.mysugartrackbloodsugar.DAO.A1CData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.BloodOxygenData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.BloodPressureData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.BloodSugarData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.BodyTemperatureData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.MedicationData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.NotificationData_Dao;
import com.ixvodor.mysugartrackbloodsugar.DAO.WeightData_Dao;
import com.ixvodor.mysugartrackbloodsugar.model.A1CData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodOxygenData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodPressureData;
import com.ixvodor.mysugartrackbloodsugar.model.BloodSugarData;
import com.ixvodor.mysugartrackbloodsugar.model.BodyTemperatureData;
import com.ixvodor.mysugartrackbloodsugar.model.MedicationData;
import com.ixvodor.mysugartrackbloodsugar.model.NotificationData;
import com.ixvodor.mysugartrackbloodsugar.model.WeightData;

/**
 * The app's one Room database. Room's generated companion is AppDatabase_Impl, kept as source.
 * Screens query it on the main thread, so main-thread queries are allowed.
 */
@Database(entities = {BloodSugarData.class, BloodPressureData.class, BloodOxygenData.class, BodyTemperatureData.class, WeightData.class, A1CData.class, MedicationData.class, NotificationData.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Null until the first getAppDatabase call, then shared by every caller for the life of the
    // process.
    private static AppDatabase INSTANCE;

    // Each getter returns the DAO for one entity table; AppDatabase_Impl creates it once and
    // returns that same object on later calls.
    public abstract BloodSugarData_Dao bloodSugarData_dao();

    public abstract BloodPressureData_Dao bloodPressureData_dao();

    public abstract BloodOxygenData_Dao bloodOxygenData_dao();

    public abstract BodyTemperatureData_Dao bodyTemperatureData_dao();

    public abstract WeightData_Dao weightData_dao();

    public abstract A1CData_Dao a1CData_dao();

    public abstract MedicationData_Dao medicationData_dao();

    public abstract NotificationData_Dao notificationData_dao();


    public static AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // The application context is used so the cached instance does not hold on to the
            // Activity or Service that first asked for it; later calls ignore their context
            // argument and return the stored instance.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "BloodSugarTracker.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
