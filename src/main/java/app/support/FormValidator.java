/*
 * Static checks for Material TextInputLayout form fields. Each check reads the text of the
 * layout's EditText, calls setError on the layout when the check fails, and returns a boolean, so
 * a caller can run several checks and combine their results. No check removes an error it set
 * earlier, so a caller that runs the checks again needs clearErrors first to hide messages from
 * the last run. validatePhone also reads the SIM country through TelephonyManager and matches it
 * against a country table that it builds on each call. The class keeps no state between calls.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.codeProeDrMohamedAyman.codeProeDrMohamedAyman.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no fields; each method works only on the arguments it is given.
 */
public class FormValidator {

/**
 * Walks the list by index and turns off error display on each layout, which hides any message set
 * by the checks below. An empty list does nothing.
 */
public static void clearErrors(List<TextInputLayout> layouts) {
    for (int i = 0; i < layouts.size(); i++) {
        layouts.get(i).setErrorEnabled(false);
    }
}

/**
 * Fails when the field holds fewer than minLength characters. With minLength 6, "abcde" (5) sets
 * msg as the error and returns false, and "abcdef" (6) returns true. A passing field keeps any
 * error it already showed.
 */
public static boolean checkMinLength(TextInputLayout layout, int minLength, String msg) {
    // This counts every character of the current text, spaces included, so "   " has length 3.
    int length = layout.getEditText().length();
    boolean match = true;
    if(length < minLength) { match = false; layout.setError(msg); }
    return match;
}


/**
 * Looks up the SIM country in a country table, then accepts the field only when its text, with
 * every "+2" removed, is exactly 11 characters long. Otherwise it shows the invalid_phone1 string
 * resource as the error and returns false. The activity provides both the telephony system service
 * and the string resource.
 */
public static boolean validatePhone(Activity activity, TextInputLayout layout) {
    // getSystemService returns Object, so the cast to TelephonyManager is needed to read the SIM
    // country.
    TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
    // The ISO code is upper-cased so it can equal the upper-case codes stored in the table; "de"
    // becomes "DE".
    String countryID = telephonyManager.getSimCountryIso().toUpperCase();
    // A new list is built and filled on every call, so nothing is shared between calls or threads.
    ArrayList<CountryCode> rs = new ArrayList<CountryCode>();
  // The rows are in alphabetical order by two-letter code. The lookup below stops at the first row
  // whose code matches, so a repeated code would only ever find its first row.
  rs.add(new CountryCode("AD","Andorra","+376", 0, 1));
  rs.add(new CountryCode("AE","United Arab Emirates","+971", 0, 1));
  rs.add(new CountryCode("AF","Afghanistan","+93", 0, 1));
  rs.add(new CountryCode("AG","Antigua and Barbuda","+1", 0, 1));
  rs.add(new CountryCode("AI","Anguilla","+1", 0, 1));
  rs.add(new CountryCode("AL","Albania","+355", 0, 1));
  rs.add(new CountryCode("AM","Armenia","+374", 0, 1));
  rs.add(new CountryCode("AO","Angola","+244", 0, 1));
  rs.add(new CountryCode("AQ","Antarctica","+672", 0, 1));
  rs.add(new CountryCode("AR","Argentina","+54", 0, 1));
  rs.add(new CountryCode("AS","AmericanSamoa","+1", 0, 1));
  rs.add(new CountryCode("AT","Austria","+43", 0, 1));
  rs.add(new CountryCode("AU","Australia","+61", 0, 1));
  rs.add(new CountryCode("AW","Aruba","+297", 0, 1));
  rs.add(new CountryCode("AX","\u00c5land Islands","+358", 0, 1));
  rs.add(new CountryCode("AZ","Azerbaijan","+994", 0, 1));
  rs.add(new CountryCode("BA","Bosnia and Herzegovina","+387", 0, 1));
  rs.add(new CountryCode("BB","Barbados","+1", 0, 1));
  rs.add(new CountryCode("BD","Bangladesh","+880", 0, 1));
  rs.add(new CountryCode("BE","Belgium","+32", 0, 1));
  rs.add(new CountryCode("BF","Burkina Faso","+226", 0, 1));
  rs.add(new CountryCode("BG","Bulgaria","+359", 0, 1));
  rs.add(new CountryCode("BH","Bahrain","+973", 0, 1));
  rs.add(new CountryCode("BI","Burundi","+257", 0, 1));
  rs.add(new CountryCode("BJ","Benin","+229", 0, 1));
  rs.add(new CountryCode("BL","Saint Barth\u00e9lemy","+590", 0, 1));
  rs.add(new CountryCode("BM","Bermuda","+1", 0, 1));
  rs.add(new CountryCode("BN","Brunei Darussalam","+673", 0, 1));
  rs.add(new CountryCode("BO","Bolivia, Plurinational State of","+591", 0, 1));
  rs.add(new CountryCode("BQ","Bonaire","+599", 0, 1));
  rs.add(new CountryCode("BR","Brazil","+55", 0, 1));
  rs.add(new CountryCode("BS","Bahamas","+1", 0, 1));
  rs.add(new CountryCode("BT","Bhutan","+975", 0, 1));
  rs.add(new CountryCode("BV","Bouvet Island","+47", 0, 1));
  rs.add(new CountryCode("BW","Botswana","+267", 0, 1));
  rs.add(new CountryCode("BY","Belarus","+375", 0, 1));
  rs.add(new CountryCode("BZ","Belize","+501", 0, 1));
  rs.add(new CountryCode("CA","Canada","+1", 0, 1));
  rs.add(new CountryCode("CC","Cocos (Keeling) Islands","+61", 0, 1));
  rs.add(new CountryCode("CD","Congo, The Democratic Republic of the","+243", 0, 1));
  rs.add(new CountryCode("CF","Central African Republic","+236", 0, 1));
  rs.add(new CountryCode("CG","Congo","+242", 0, 1));
  rs.add(new CountryCode("CH","Switzerland","+41", 0, 1));
  rs.add(new CountryCode("CI","Ivory Coast","+225", 0, 1));
  rs.add(new CountryCode("CK","Cook Islands","+682", 0, 1));
  rs.add(new CountryCode("CL","Chile","+56", 0, 1));
  rs.add(new CountryCode("CM","Cameroon","+237", 0, 1));
  rs.add(new CountryCode("CN","China","+86", 0, 1));
  rs.add(new CountryCode("CO","Colombia","+57", 0, 1));
  rs.add(new CountryCode("CR","Costa Rica","+506", 0, 1));
  rs.add(new CountryCode("CU","Cuba","+53", 0, 1));
  rs.add(new CountryCode("CV","Cape Verde","+238", 0, 1));
  rs.add(new CountryCode("CW","Curacao","+599", 0, 1));
  rs.add(new CountryCode("CX","Christmas Island","+61", 0, 1));
  rs.add(new CountryCode("CY","Cyprus","+357", 0, 1));
  rs.add(new CountryCode("CZ","Czech Republic","+420", 0, 1));
  rs.add(new CountryCode("DE","Germany","+49", 0, 1));
  rs.add(new CountryCode("DJ","Djibouti","+253", 0, 1));
  rs.add(new CountryCode("DK","Denmark","+45", 0, 1));
  rs.add(new CountryCode("DM","Dominica","+1", 0, 1));
  rs.add(new CountryCode("DO","Dominican Republic","+1", 0, 1));
  rs.add(new CountryCode("DZ","Algeria","+213", 0, 1));
  rs.add(new CountryCode("EC","Ecuador","+593", 0, 1));
  rs.add(new CountryCode("EE","Estonia","+372", 0, 1));
  // This row and the SA row are the only ones whose last two arguments are something other than 0
  // and 1.
  rs.add(new CountryCode("EG","Egypt","+20", 11,12));
  rs.add(new CountryCode("EH","Western Sahara","+212", 0, 1));
  rs.add(new CountryCode("ER","Eritrea","+291", 0, 1));
  rs.add(new CountryCode("ES","Spain","+34", 0, 1));
  rs.add(new CountryCode("ET","Ethiopia","+251", 0, 1));
  rs.add(new CountryCode("FI","Finland","+358", 0, 1));
  rs.add(new CountryCode("FJ","Fiji","+679", 0, 1));
  rs.add(new CountryCode("FK","Falkland Islands (Malvinas)","+500", 0, 1));
  rs.add(new CountryCode("FM","Micronesia, Federated States of","+691", 0, 1));
  rs.add(new CountryCode("FO","Faroe Islands","+298", 0, 1));
  rs.add(new CountryCode("FR","France","+33", 0, 1));
  rs.add(new CountryCode("GA","Gabon","+241", 0, 1));
  rs.add(new CountryCode("GB","United Kingdom","+44", 0, 1));
  rs.add(new CountryCode("GD","Grenada","+1", 0, 1));
  rs.add(new CountryCode("GE","Georgia","+995", 0, 1));
  rs.add(new CountryCode("GF","French Guiana","+594", 0, 1));
  rs.add(new CountryCode("GG","Guernsey","+44", 0, 1));
  rs.add(new CountryCode("GH","Ghana","+233", 0, 1));
  rs.add(new CountryCode("GI","Gibraltar","+350", 0, 1));
  rs.add(new CountryCode("GL","Greenland","+299", 0, 1));
  rs.add(new CountryCode("GM","Gambia","+220", 0, 1));
  rs.add(new CountryCode("GN","Guinea","+224", 0, 1));
  rs.add(new CountryCode("GP","Guadeloupe","+590", 0, 1));
  rs.add(new CountryCode("GQ","Equatorial Guinea","+240", 0, 1));
  rs.add(new CountryCode("GR","Greece","+30", 0, 1));
  rs.add(new CountryCode("GS","South Georgia and the South Sandwich Islands","+500", 0, 1));
  rs.add(new CountryCode("GT","Guatemala","+502", 0, 1));
  rs.add(new CountryCode("GU","Guam","+1", 0, 1));
  rs.add(new CountryCode("GW","Guinea-Bissau","+245", 0, 1));
  rs.add(new CountryCode("GY","Guyana","+595", 0, 1));
  rs.add(new CountryCode("HK","Hong Kong","+852", 0, 1));
  rs.add(new CountryCode("HM","Heard Island and McDonald Islands","", 0, 1));
  rs.add(new CountryCode("HN","Honduras","+504", 0, 1));
  rs.add(new CountryCode("HR","Croatia","+385", 0, 1));
  rs.add(new CountryCode("HT","Haiti","+509", 0, 1));
  rs.add(new CountryCode("HU","Hungary","+36", 0, 1));
  rs.add(new CountryCode("ID","Indonesia","+62", 0, 1));
  rs.add(new CountryCode("IE","Ireland","+353", 0, 1));
  rs.add(new CountryCode("IL","Israel","+972", 0, 1));
  rs.add(new CountryCode("IM","Isle of Man","+44", 0, 1));
  rs.add(new CountryCode("IN","India","+91", 0, 1));
  rs.add(new CountryCode("IO","British Indian Ocean Territory","+246", 0, 1));
  rs.add(new CountryCode("IQ","Iraq","+964", 0, 1));
  rs.add(new CountryCode("IR","Iran, Islamic Republic of","+98", 0, 1));
  rs.add(new CountryCode("IS","Iceland","+354", 0, 1));
  rs.add(new CountryCode("IT","Italy","+39", 0, 1));
  rs.add(new CountryCode("JE","Jersey","+44", 0, 1));
  rs.add(new CountryCode("JM","Jamaica","+1", 0, 1));
  rs.add(new CountryCode("JO","Jordan","+962", 0, 1));
  rs.add(new CountryCode("JP","Japan","+81", 0, 1));
  rs.add(new CountryCode("KE","Kenya","+254", 0, 1));
  rs.add(new CountryCode("KG","Kyrgyzstan","+996", 0, 1));
  rs.add(new CountryCode("KH","Cambodia","+855", 0, 1));
  rs.add(new CountryCode("KI","Kiribati","+686", 0, 1));
  rs.add(new CountryCode("KM","Comoros","+269", 0, 1));
  rs.add(new CountryCode("KN","Saint Kitts and Nevis","+1", 0, 1));
  rs.add(new CountryCode("KP","North Korea","+850", 0, 1));
  rs.add(new CountryCode("KR","South Korea","+82", 0, 1));
  rs.add(new CountryCode("KW","Kuwait","+965", 0, 1));
  rs.add(new CountryCode("KY","Cayman Islands","+345", 0, 1));
  rs.add(new CountryCode("KZ","Kazakhstan","+7", 0, 1));
  rs.add(new CountryCode("LA","Lao People's Democratic Republic","+856", 0, 1));
  rs.add(new CountryCode("LB","Lebanon","+961", 0, 1));
  rs.add(new CountryCode("LC","Saint Lucia","+1", 0, 1));
  rs.add(new CountryCode("LI","Liechtenstein","+423", 0, 1));
  rs.add(new CountryCode("LK","Sri Lanka","+94", 0, 1));
  rs.add(new CountryCode("LR","Liberia","+231", 0, 1));
  rs.add(new CountryCode("LS","Lesotho","+266", 0, 1));
  rs.add(new CountryCode("LT","Lithuania","+370", 0, 1));
  rs.add(new CountryCode("LU","Luxembourg","+352", 0, 1));
  rs.add(new CountryCode("LV","Latvia","+371", 0, 1));
  rs.add(new CountryCode("LY","Libyan Arab Jamahiriya","+218", 0, 1));
  rs.add(new CountryCode("MA","Morocco","+212", 0, 1));
  rs.add(new CountryCode("MC","Monaco","+377", 0, 1));
  rs.add(new CountryCode("MD","Moldova, Republic of","+373", 0, 1));
  rs.add(new CountryCode("ME","Montenegro","+382", 0, 1));
  rs.add(new CountryCode("MF","Saint Martin","+590", 0, 1));
  rs.add(new CountryCode("MG","Madagascar","+261", 0, 1));
  rs.add(new CountryCode("MH","Marshall Islands","+692", 0, 1));
  rs.add(new CountryCode("MK","Macedonia, The Former Yugoslav Republic of","+389", 0, 1));
  rs.add(new CountryCode("ML","Mali","+223", 0, 1));
  rs.add(new CountryCode("MM","Myanmar","+95", 0, 1));
  rs.add(new CountryCode("MN","Mongolia","+976", 0, 1));
  rs.add(new CountryCode("MO","Macao","+853", 0, 1));
  rs.add(new CountryCode("MP","Northern Mariana Islands","+1", 0, 1));
  rs.add(new CountryCode("MQ","Martinique","+596", 0, 1));
  rs.add(new CountryCode("MR","Mauritania","+222", 0, 1));
  rs.add(new CountryCode("MS","Montserrat","+1", 0, 1));
  rs.add(new CountryCode("MT","Malta","+356", 0, 1));
  rs.add(new CountryCode("MU","Mauritius","+230", 0, 1));
  rs.add(new CountryCode("MV","Maldives","+960", 0, 1));
  rs.add(new CountryCode("MW","Malawi","+265", 0, 1));
  rs.add(new CountryCode("MX","Mexico","+52", 0, 1));
  rs.add(new CountryCode("MY","Malaysia","+60", 0, 1));
  rs.add(new CountryCode("MZ","Mozambique","+258", 0, 1));
  rs.add(new CountryCode("NA","Namibia","+264", 0, 1));
  rs.add(new CountryCode("NC","New Caledonia","+687", 0, 1));
  rs.add(new CountryCode("NE","Niger","+227", 0, 1));
  rs.add(new CountryCode("NF","Norfolk Island","+672", 0, 1));
  rs.add(new CountryCode("NG","Nigeria","+234", 0, 1));
  rs.add(new CountryCode("NI","Nicaragua","+505", 0, 1));
  rs.add(new CountryCode("NL","Netherlands","+31", 0, 1));
  rs.add(new CountryCode("NO","Norway","+47", 0, 1));
  rs.add(new CountryCode("NP","Nepal","+977", 0, 1));
  rs.add(new CountryCode("NR","Nauru","+674", 0, 1));
  rs.add(new CountryCode("NU","Niue","+683", 0, 1));
  rs.add(new CountryCode("NZ","New Zealand","+64", 0, 1));
  rs.add(new CountryCode("OM","Oman","+968", 0, 1));
  rs.add(new CountryCode("PA","Panama","+507", 0, 1));
  rs.add(new CountryCode("PE","Peru","+51", 0, 1));
  rs.add(new CountryCode("PF","French Polynesia","+689", 0, 1));
  rs.add(new CountryCode("PG","Papua New Guinea","+675", 0, 1));
  rs.add(new CountryCode("PH","Philippines","+63", 0, 1));
  rs.add(new CountryCode("PK","Pakistan","+92", 0, 1));
  rs.add(new CountryCode("PL","Poland","+48", 0, 1));
  rs.add(new CountryCode("PM","Saint Pierre and Miquelon","+508", 0, 1));
  rs.add(new CountryCode("PN","Pitcairn","+872", 0, 1));
  rs.add(new CountryCode("PR","Puerto Rico","+1", 0, 1));
  rs.add(new CountryCode("PS","Palestinian Territory, Occupied","+970", 0, 1));
  rs.add(new CountryCode("PT","Portugal","+351", 0, 1));
  rs.add(new CountryCode("PW","Palau","+680", 0, 1));
  rs.add(new CountryCode("PY","Paraguay","+595", 0, 1));
  rs.add(new CountryCode("QA","Qatar","+974", 0, 1));
  rs.add(new CountryCode("RE","R\u00e9union","+262", 0, 1));
  rs.add(new CountryCode("RO","Romania","+40", 0, 1));
  rs.add(new CountryCode("RS","Serbia","+381", 0, 1));
  rs.add(new CountryCode("RU","Russia","+7", 0, 1));
  rs.add(new CountryCode("RW","Rwanda","+250", 0, 1));
  rs.add(new CountryCode("SA","Saudi Arabia","+966", 9, 12));
  rs.add(new CountryCode("SB","Solomon Islands","+677", 0, 1));
  rs.add(new CountryCode("SC","Seychelles","+248", 0, 1));
  rs.add(new CountryCode("SD","Sudan","+249", 0, 1));
  rs.add(new CountryCode("SE","Sweden","+46", 0, 1));
  rs.add(new CountryCode("SG","Singapore","+65", 0, 1));
  rs.add(new CountryCode("SH","Saint Helena, Ascension and Tristan Da Cunha","+290", 0, 1));
  rs.add(new CountryCode("SI","Slovenia","+386", 0, 1));
  rs.add(new CountryCode("SJ","Svalbard and Jan Mayen","+47", 0, 1));
  rs.add(new CountryCode("SK","Slovakia","+421", 0, 1));
  rs.add(new CountryCode("SL","Sierra Leone","+232", 0, 1));
  rs.add(new CountryCode("SM","San Marino","+378", 0, 1));
  rs.add(new CountryCode("SN","Senegal","+221", 0, 1));
  rs.add(new CountryCode("SO","Somalia","+252", 0, 1));
  rs.add(new CountryCode("SR","Suriname","+597", 0, 1));
  rs.add(new CountryCode("SS","South Sudan","+211", 0, 1));
  rs.add(new CountryCode("ST","Sao Tome and Principe","+239", 0, 1));
  rs.add(new CountryCode("SV","El Salvador","+503", 0, 1));
  rs.add(new CountryCode("SX","Sint Maarten","+1", 0, 1));
  rs.add(new CountryCode("SY","Syrian Arab Republic","+963", 0, 1));
  rs.add(new CountryCode("SZ","Swaziland","+268", 0, 1));
  rs.add(new CountryCode("TC","Turks and Caicos Islands","+1", 0, 1));
  rs.add(new CountryCode("TD","Chad","+235", 0, 1));
  rs.add(new CountryCode("TF","French Southern Territories","+262", 0, 1));
  rs.add(new CountryCode("TG","Togo","+228", 0, 1));
  rs.add(new CountryCode("TH","Thailand","+66", 0, 1));
  rs.add(new CountryCode("TJ","Tajikistan","+992", 0, 1));
  rs.add(new CountryCode("TK","Tokelau","+690", 0, 1));
  rs.add(new CountryCode("TL","East Timor","+670", 0, 1));
  rs.add(new CountryCode("TM","Turkmenistan","+993", 0, 1));
  rs.add(new CountryCode("TN","Tunisia","+216", 0, 1));
  rs.add(new CountryCode("TO","Tonga","+676", 0, 1));
  rs.add(new CountryCode("TR","Turkey","+90", 0, 1));
  rs.add(new CountryCode("TT","Trinidad and Tobago","+1", 0, 1));
  rs.add(new CountryCode("TV","Tuvalu","+688", 0, 1));
  rs.add(new CountryCode("TW","Taiwan","+886", 0, 1));
  rs.add(new CountryCode("TZ","Tanzania, United Republic of","+255", 0, 1));
  rs.add(new CountryCode("UA","Ukraine","+380", 0, 1));
  rs.add(new CountryCode("UG","Uganda","+256", 0, 1));
  rs.add(new CountryCode("UM","U.S. Minor Outlying Islands","", 0, 1));
  rs.add(new CountryCode("US","United States","+1", 0, 1));
  rs.add(new CountryCode("UY","Uruguay","+598", 0, 1));
  rs.add(new CountryCode("UZ","Uzbekistan","+998", 0, 1));
  rs.add(new CountryCode("VA","Holy See (Vatican City State)","+379", 0, 1));
  rs.add(new CountryCode("VC","Saint Vincent and the Grenadines","+1", 0, 1));
  rs.add(new CountryCode("VE","Venezuela, Bolivarian Republic of","+58", 0, 1));
  rs.add(new CountryCode("VG","Virgin Islands, British","+1", 0, 1));
  rs.add(new CountryCode("VI","Virgin Islands, U.S.","+1", 0, 1));
  rs.add(new CountryCode("VN","Viet Nam","+84", 0, 1));
  rs.add(new CountryCode("VU","Vanuatu","+678", 0, 1));
  rs.add(new CountryCode("WF","Wallis and Futuna","+681", 0, 1));
  rs.add(new CountryCode("WS","Samoa","+685", 0, 1));
  rs.add(new CountryCode("XK","Kosovo","+383", 0, 1));
  rs.add(new CountryCode("YE","Yemen","+967", 0, 1));
  rs.add(new CountryCode("YT","Mayotte","+262", 0, 1));
  rs.add(new CountryCode("ZA","South Africa","+27", 0, 1));
  rs.add(new CountryCode("ZM","Zambia","+260", 0, 1));
  rs.add(new CountryCode("ZW","Zimbabwe","+263", 0, 1));
    // This stays null when no row's code equals the SIM country.
    CountryCode myCntry = null; 
    for (int i = 0; i < rs.size(); i++) {
        // String.equals is case-sensitive, which is why the ISO code was upper-cased before this
        // comparison.
        if(rs.get(i).code.equals(countryID)) {
            myCntry = rs.get(i);
            break;
        }
    }

    // replace removes every occurrence, not only a leading one. "+201012345678" becomes
    // "01012345678" (11 characters, accepted), and "12+23" becomes "123".
    String inputStr = layout.getEditText().getText().toString().replace("+2","");

    // Length is the only test, and the characters are never checked for digits, so "abcdefghijk"
    // also passes while "0101234567" (10) fails.
    if(inputStr.length() == 11) {
        return true;
    } else {
        // This is the only check here whose message comes from a string resource instead of a
        // parameter.
        layout.setError(activity.getString(R.string.invalid_phone1));
        return false;
    }

}


/**
 * Checks every layout without stopping at the first empty one, and records one Boolean per field
 * in results.
 */
public static boolean checkAllFilled(List<TextInputLayout> layouts, String msg) {
    ArrayList<Boolean> results = new ArrayList<Boolean>();
  for (int i = 0; i < layouts.size(); i++) {
      TextInputLayout layout = layouts.get(i);
        boolean match = true;
        // A length of zero is the only failing case, so a field holding just " " counts as filled.
        // A layout with no EditText would throw here.
        if (layout.getEditText().length() <= 0) {match = false; layout.setError(msg); }
        // One entry is added per layout, so results always has the same size as layouts.
        if (!match) { results.add(false); } else {   results.add(true); } 
  }
    boolean ok = true;
    // Returns false when any field is empty; each empty field gets its error shown. An empty
    // list returns true.
    if (results.contains(false)) { ok = false; }
    return ok;
}
}
