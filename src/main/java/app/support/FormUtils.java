package app.support;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

public class FormUtils {

    /**
     * Blocks the copy/paste selection menu and long click on the field.
     */
    public static void disableSelectionActions(EditText e) {
        e.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });
        e.setLongClickable(false);
    }


    /**
     * Checks if a string is a mobile phone number
     *
     * @param s string to check
     * @return true if s, without dashes, spaces and parentheses, is a mobile prefix 010, 011, 012 or 015
     * followed by the rest of the number, optionally preceded by 2, +2 or 002
     */
    public static boolean isValidPhone(String s) {

        // remove dashes, spaces and parentheses
        StringBuffer convertedStr = new StringBuffer(s);
        // Each character is removed at every occurrence, e.g. "(010) 123-4567" becomes
        // "0101234567".
        String[] toBeRemoved = {"-", " ", "(", ")"};
        for (String target : toBeRemoved) {
            int endIndex = convertedStr.toString().indexOf(target);
            while (endIndex != -1) {
                convertedStr.deleteCharAt(endIndex);
                endIndex = convertedStr.toString().indexOf(target);
            }
        }

        s = convertedStr.toString();

        // s must not be null: the buffer is built from it before this check. Lengths outside 11 to
        // 14 are rejected.
        if (s == null || s.trim().isEmpty() || s.length() < 11 || s.length() >= 15)
            return false;

        // Length picks the allowed international prefix before the mobile prefix.
        if (s.length() == 11) {// it starts with a mobile prefix 010, 011, 012, 015
            if (isMobilePrefix(s)) {
                return true;
            } else {
                return false;
            }
        }
        if (s.length() == 12) {// it starts with 2 followed by a mobile prefix 010, 011, 012, 015
            if (!s.startsWith("2"))
                return false;
            String temp = s.substring(1);
            if (isMobilePrefix(temp)) {
                return true;
            } else {
                return false;
            }

        }
        if (s.length() == 13) {// it starts with +2 followed by a mobile prefix 010, 011, 012, 015
            if (!s.startsWith("+2"))
                return false;
            String temp = s.substring(2);
            if (isMobilePrefix(temp)) {
                return true;
            } else {
                return false;
            }

        }

        if (s.length() == 14) {// it starts with 002 followed by a mobile prefix 010, 011, 012, 015
            if (!s.startsWith("002"))
                return false;
            String temp = s.substring(3);
            if (isMobilePrefix(temp)) {
                return true;
            } else {
                return false;
            }

        }
        return false;
    }

    public static boolean isMobilePrefix(String mobile) {
        // Only checks the first three characters; the remaining digits are not checked.
        return mobile.startsWith("010") || mobile.startsWith("012") || mobile.startsWith("011") || mobile.startsWith("015");
    }


    public enum CardType {
        MASTER_CARD, VISA, UNDEFINED
    }


}
