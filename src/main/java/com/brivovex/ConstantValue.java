/*
 * Collects the app's shared constants: two base URLs, names of PHP endpoints, names that read as
 * lookup keys, and fixed default or sample values. Because they are declared in an interface,
 * every field is implicitly public, static and final, and classes reach them by implementing
 * ConstantValue or by qualifying with its name. All except SHOW_LOG and SPLASH_TIME are Strings,
 * so numeric-looking values need parsing before any arithmetic.
 */
package com.brivovex;

public interface ConstantValue {

    /**
     * As a constant expression, it is copied into other classes when they compile, so changing it
     * takes effect only after those classes are rebuilt.
     */
    boolean SHOW_LOG = true;
    String LOG_TAG = "asd";
    /**
     * Both base URLs end in "/", so an endpoint name such as "patient_register.php?" can be
     * appended without adding another separator.
     */
    String BASE_URL = "https://backend.example/patient/";
    String BASE_URL_DOCTOR = "https://backend.example/doctor/";
    /**
     * This is a String, not an int, so it has to be compared with equals against a code held as
     * text.
     */
    String HTTPSTATUSCODE = "0000";
    /**
     * Most endpoint names end in "?" so that a query string can follow directly; DOCTOR_SET_RATING
     * and PATIENT_FAVOURITE_DOCTOR do not, so code that builds URLs must handle both shapes.
     */
    String PATIENT_REGISTER = "patient_register.php?";
    String LOGIN_PATIENT = "patient_login.php?";
    String LOGIN_PATIENT_FACEBOOK = "facebook_login.php?";
    String PATIENT_REGISTER_FACEBOOK = "facebook_register.php?";
    String PATIENT_PROFILE = "patient_data.php?";
    String PATIENT_PROFILE_UPDATE = "patient_profile_update.php?";
    String DOCTOR_NAME = "jordan";
    String DOCTOR_QUALIFICATION = "MS";
    String DOCTOR_EXPERIENCE = "25yrs";
    String DOCTOR_MOBILE_NO = "555010000000";
    String DOCTOR_PULSE_RATE = ".30";
    String DOCTOR_FEEDBACK_SO = "doctor_feedback.php?";
    String DOCTOR_EARNINGS = "doctor_my_earnings.php?";
    String PAYFORLOVEDONE = "pay";
    /**
     * The only int constant; every other value is a String or, in the case of SHOW_LOG, a boolean.
     */
    int SPLASH_TIME = 2000;
    String AGE = "03";
    String PATIENT_HEIGHT = "02";
    String PATIENT_WEIGHT = "01";
    String DOCTOR_LANGUAGE = "eng";
    /**
     * Some constants hold their own name as their value, such as this one and TOTAL_AMOUNT_STATUS,
     * while others hold a lowercase token such as "patient_id". Where they serve as keys, the
     * writer and the reader must use the same constant for the values to match.
     */
    String DOCTOR_SPECIALITY_PRICE_ID = "DOCTOR_SPECIALITY_PRICE_ID";
    String KEY_PATIENT_MOB = "005550100";
    String KEY_PATIENT_ID = "patient_id";
    String KEY_DOCTOR_ID = "174";
    String GRID_VIEW_POSOTION = "grid_pos";
    String PATIENT_MEDICATION_SUMMARY = "patient_my_medication.php?";
    String ALARM_FROM_DATE = "7/6/16";
    String ALARM_TO_DATE = "9/9/16";
    String ALARM_ID = "0";
    String ALARM_MEDICINE_INFO = "crocin";
    /**
     * Flags such as this one, MY_ACCOUNT_BOOLEAN and FOLLOW_UP_CALL_STATUS are the text "false",
     * not booleans; Boolean.parseBoolean turns them into false.
     */
    String ALARM_STATUS = "false";
    String PATIENT_ADD_MEDICINE = "patient_medicine.php?";
    String PATIENT_GET_MEDICINE = "patient_med_data.php?";
    String DATE_OF_BIRTH = "7/7/1992";
    String GENDER = "mal";
    String EMAIL = "Email";
    String PASSWORD = "Password";
    String TOTAL_CALL_AMOUNT = "165";
    String PAIN_PATIENT = "patient_pain_management.php?";
    String PATIENT_PAIN_REPORT = "patient_pain_report.php?";
    String SUGAR_REPORT_PATIENT = "patient_sugar_level.php?";
    String TEMPRATURE_REPORT_PATIENT = "patient_temprature.php?";
    String BLOOD_REPORT_PATIENT = "patient_blood_pressure.php?";
    String BLOOD_PRESSURE_REPORT_WEEK = "patient_blood_pressure_report.php?";
    String PATIENT_SUGAR_LEVEL_REPORT = "patient_blood_sugar_report.php?";
    String TEMPERATURE_REPORT_WEEK = "patient_temperature_report.php?";

    String TOTAL_AMOUNT_STATUS = "TOTAL_AMOUNT_STATUS";
    String EXOTELL_CALL_SID = "exotell_call_sid";
    String EXOTELL_CALL_DURATION = "exotell_call_duration";
    String MY_ACCOUNT_HINT = "";
    String MY_ACCOUNT_BOOLEAN = "false";
    /**
     * A decimal held as text; Double.parseDouble turns it into 0.0 before any arithmetic.
     */
    String BALANCE = "0.0";
    String PATIENT_GET_MY_ACCOUNT = "patient_get_my_account.php?";
    String PATIENT_SET_MY_ACCOUNT = "patient_set_my_account.php?";
    String PATIENT_CHANGE_PASSWORD = "patient_change_password.php?";
    String BILL_STATUS = "bil_status";
    String MY_ACCOUNT_BALANCE_UPDATE = "false";
    String REPORT_NO = "0";
    String LOGIN = "LOGIN_PATIENT";
    String ACCESS_TOCKEN = "access_token";
    String ACCESS_EXPERIES = "access_expires";
    String FACEBOOKID = "fbid";
    String FACEBOOKNAME = "fbname";
    String DEADLOCK = "deadlock";
    String PATIENT_NAME = "patient_name";
    String MOBILE_NUMBER = "mobile_number";
    String REMEMBER_PASSWORD_STATUS = "remember_password_status";
    String SID = "sid";
    String SECOND_OPINION_CALL_STATUS = "false";
    String CHIEF_COMPLAINT = "CHIEF COMPLAINT";
    String PATIENT_SPECIASLIST = "specialist.php?";
    String DOCTOR_PIC_PATH = "http";
    String PATIENT_SEARCH_DOCTORS = "specility_search.php?";
    String DOCTOR_BASE_PRICE = "199";
    String APP_ID = "YOUR_FACEBOOK_APP_ID";
    /**
     * Unlike most endpoint names, this one has no trailing "?".
     */
    String DOCTOR_SET_RATING = "doctor_set_rating.php";
    String PATIENT_CALL_DETAIL = "patient_call_detail.php?";
    String CALL_DATE = "jan 15";
    String CALL_TIME = "0:00AM";
    String CALL_SUMMARY_STATUS = "";
    /**
     * Despite its lowercase name, this field is public, static and final like every other member
     * of the interface.
     */
    String last_call_duration = "00";
    String ALARM_ID_INFO = "0000";
    String FOLLOW_UP_CALL_STATUS = "false";
    String PATIENT_FOLLOW_UP_CALL = "patient_followup_call.php?";
    String PATIENT_FOLLOW_UP_CALL_SECOND_OPINION = "patient_followup_call_secondopinion.php?";
    String FIRST_FRAG = "false";
    String DOCTOR_SECOND_OPINION_REQUEST_PATIENT = "second_opinion_request_patient.php?";
    String DOCTOR_SECOND_OPINION_REQUEST_NOT_PATIENT = "second_opinion_request_not_patient.php?";
    String PATIENT_MEDICATION_REPORT = "patient_take_med.php?";
    String PATIENT_SEARCH_CALL = "patient_search_call.php?";
    String PATIENT_CALL_HISTORY = "patient_call_history.php?";
    String PATIENT_GENERAL_DETAIL = "patient_general_details.php?";
    String PATIENT_SEND_REPORTS_CALL_HISTORY = "patient_send_report_my_calls.php?";
    String PATIENT_DELETE_CALLS = "patient_delete_calls.php?";
    String PATIENT_MEDICATION_DETAIL = "patient_medication_details.php?";
    String EMERGENCY_NUMBER = "emergency_number";
    String PATIENT_HEALTH_PROFILE = "patient_set_health_profile.php?";
    String PATIENT_CHECK_MOBILE = "patient_checkmobile.php?";

    String PATIENT_SEARCH_FAVOURITE = "patient_search_favrate.php?";
    /**
     * CONTACT_US and PATIENT_CONTACT_US hold the same endpoint name, so either one builds the same
     * URL.
     */
    String CONTACT_US = "patient_contact_us.php?";
    String PATIENT_DELETE_FAVOURITE = "patient_delete_favrate.php?";
    String PATIENT_SEARCH_PRESCRIPTION = "patient_search_prescription.php?";
    String PATIENT_DELETE_PRESCRIPTION = "patient_delete_prescription.php?";
    String PATIENT_GET_PRESCRIPTION = "patient_get_prescription.php?";
    String PATIENT_SEARCH_SECOND_OPINION = "patient_search_secondopinion.php?";
    String PATIENT_DELETE_SECONDOPINION = "patient_delete_secondopinion.php?";
    String PATIENT_GET_SECOND_OPINION = "patient_get_secondopinion.php?";
    String PATIENT_CONTACT_US = "patient_contact_us.php?";
    String PATIENT_GET_DOCTOR_RATING = "patient_get_doctor_rating.php?";
    String PATIENT_GET_DOCTOR_FAVOURITE_RATING = "doctor_get_rating.php?";
    /**
     * Like DOCTOR_SET_RATING, this name has no trailing "?", so a query string needs its own
     * separator.
     */
    String PATIENT_FAVOURITE_DOCTOR = "patient_favourite_doctor.php";
    String ALARM_TIME = "72:00Am";
    String PATIENT_ALARM_DATA = "patient_alarm_med.php?";
}
