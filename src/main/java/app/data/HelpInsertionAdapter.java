package app.data;

import app.dispatch.l_2;
import app.dispatch.x;

import app.model.HelpData;

public final class HelpInsertionAdapter extends l_2 {
    @Override
    public final String c() {
        // No id column is written here. OR ABORT fails the statement on a constraint conflict.
        return "INSERT OR ABORT INTO `HelpData` (`section`,`webData`,`link`) VALUES (?,?,?)";
    }

    @Override
    public final void e(k1.e_2 statement, Object entity) {
        HelpData helpData = (HelpData) entity;
        statement.L(1, helpData.section);
        String webData = helpData.webData;
        // Null strings are bound with i0, so p only ever receives a non-null value.
        if (webData == null) {
            statement.i0(2);
        } else {
            statement.p(2, webData);
        }

        String link = helpData.link;
        if (link == null) {
            statement.i0(3);
        } else {
            statement.p(3, link);
        }
    }

    public HelpInsertionAdapter(x database) {
        super(database);
    }
}
