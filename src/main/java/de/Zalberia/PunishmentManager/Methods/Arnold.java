/*
 * Stores and queries bans, mutes and warns in MySQL tables keyed by player name, and builds the
 * chat texts shown about them from configured templates. Each database method asks the shared
 * MySQL object for a connection and runs one parameterised statement. Each one catches its own SQL
 * errors, either printing them or returning null, 0, false or an empty list, so no SQLException
 * reaches a caller. The information methods pack a player's state into positional string lists,
 * and check() and the message builders read those lists back by index, so the layouts have to stay
 * in step. updateBanlist and updateMutelist count the Time of temporary rows down by one per call
 * until the row is deleted, while the AP and WI families read and remove rows from separate tables
 * that use the same column names.
 */
package de.Zalberia.PunishmentManager.Methods;

import de.Zalberia.PunishmentManager.Connection.MySQL;
import de.Zalberia.PunishmentManager.File.Config;
import de.Zalberia.PunishmentManager.Main;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;

/**
 * Keeps no state of its own beyond the injected collaborators, so every answer is read fresh from
 * the database, the proxy or the config on each call and nothing is cached between calls.
 */
public class Arnold implements Methods {

    /**
     * Supplies prefix, websitename and servername, which replace %prefix%, %website% and %server%
     * in the built messages.
     */
    private Main pm;
    /**
     * Asked for a connection on every statement; each method prepares its own statement on
     * whatever connection this returns.
     */
    private MySQL mysql;
    /**
     * Only its constants are read, to choose which template an error message method returns.
     */
    private Error errorenum;
    /**
     * Only its constants are read, to choose the template in getStaffWarning.
     */
    private Warning warningenum;
    /**
     * Source of every message template; keys are dotted paths such as Ban.Permanent.Target or
     * Check.Title.
     */
    private Config config;

    /**
     * Only stores the collaborators; no connection is opened and no config key is read until a
     * method is called.
     */
    public Arnold(Main pm, MySQL mysql, Error errorenum, Warning warningenum, Config config) {
        this.pm = pm;
        this.mysql = mysql;
        this.errorenum = errorenum;
        this.warningenum = warningenum;
        this.config = config;
    }

    /**
     * Always inserts a new row and never updates an existing one, so banning a name again adds a
     * second row, and the name-based readers then see whichever row the query returns first. Type
     * is stored in lower case, and the readers compare it ignoring case. Time is stored for
     * permanent bans too, but the countdown in updateBanlist skips them.
     */
    @Override
    public void ban(String proxiedplayer, String staff, String reason, boolean permanent, int time_seconds) {
        try {
            String type = "";
            if (permanent == true) {
                type = "permanent";
            } else {
                type = "temporary";
            }
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("INSERT INTO Ban (UUID, Name, Reason, Staff, Type, Time) VALUES (?, ?, ?, ?, ?, ?)");
            // The UUID comes from the player connected to the proxy; when that lookup throws,
            // getUUID yields the text NOT FOUND, and that text is stored as the UUID.
            ps.setString(1, getUUID(proxiedplayer));
            ps.setString(2, proxiedplayer);
            ps.setString(3, reason);
            ps.setString(4, staff);
            ps.setString(5, type);
            ps.setInt(6, time_seconds);
            ps.executeUpdate();
        } catch (SQLException e) {
            // Only the stack trace marks a failed insert; the caller gets no return value or
            // exception telling it that no row was written.
            e.printStackTrace();
        }
    }

    /**
     * Returns the Staff column of the first matching row, or null when the name has no Ban row or
     * the query fails, so null does not tell those two cases apart. The SELECT has no ORDER BY, so
     * with several rows the database decides which one comes first.
     */
    @Override
    public String getBanner(String proxiedplayer) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("SELECT Staff FROM Ban WHERE Name = ?");
            ps.setString(1, proxiedplayer);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Staff");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Same lookup as getBanner but for the Reason column; it returns null both for a name with no
     * ban and for an SQL error.
     */
    @Override
    public String getBanReason(String proxiedplayer) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("SELECT Reason FROM Ban WHERE Name = ?");
            ps.setString(1, proxiedplayer);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Reason");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Returns 0 when no row exists and also on error, and 0 is the value updateBanlist treats as
     * expired, so a missing row reads like a finished ban.
     */
    @Override
    public int getBanTime(String proxiedplayer) {
        // The try-with-resources closes the statement when the method returns, and closing a JDBC
        // statement also closes its result set.
        try (PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("SELECT Time FROM Ban WHERE Name = ?")) {
            ps.setString(1, proxiedplayer);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getInt("Time");
            } else {
                return 0;
            }
        } catch (SQLException e) {
            return 0;
        }
    }

    /**
     * True only when the first Ban row's Type equals permanent ignoring case, so the capitalised
     * Permanent written here still matches the lower-case value that ban() stores.
     */
    @Override
    public boolean isBanPermanent(String proxiedplayer) {
        try (PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("SELECT Type FROM Ban WHERE Name = ?")) {
            ps.setString(1, proxiedplayer);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                if (rs.getString("Type").equalsIgnoreCase("Permanent")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Mirror of isBanPermanent for the value temporary. When a name has one row, at most one of
     * the two is true; no row, or any other Type, makes both false.
     */
    @Override
    public boolean isBanTemporary(String proxiedplayer) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("SELECT Type FROM Ban WHERE Name = ?");
            ps.setString(1, proxiedplayer);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                if (rs.getString("Type").equalsIgnoreCase("Temporary")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Removes every Ban row for the name in one DELETE, not only the first row.
     */
    @Override
    public void unban(String proxiedplayer) {
        // Skips the DELETE unless the first row has one of the two known Types, which costs two
        // SELECTs; a name with no Ban row returns here and nothing is changed.
        if (!this.isBanTemporary(proxiedplayer) && !this.isBanPermanent(proxiedplayer)) return;
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("DELETE FROM Ban WHERE Name = ?");
            ps.setString(1, proxiedplayer);
            // Errors are dropped without output, so a failed delete and a successful one look the
            // same to the caller.
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * Builds the positional list that check() and the ban message builders read by index. A name
     * with no ban gives [False, name]; a permanent ban gives [True, permanent, reason, staff,
     * name]; a temporary ban with Time 300 gives [True, temporary, 300, reason, staff, name]. The
     * name is always last, so readers take it with size() - 1.
     */
    @Override
    public List<String> getBanInformation(String proxiedplayer) {
        List<String> baninformation = new ArrayList<>();
        boolean permanent = isBanPermanent(proxiedplayer);
        boolean temporary = isBanTemporary(proxiedplayer);
        boolean banned = false;
        // The first entry is the capitalised text True or False; readers turn it back into a
        // boolean with Boolean.valueOf or compare it ignoring case.
        if (!permanent && !temporary) {
            baninformation.add("False");
        } else {
            banned = true;
            baninformation.add("True");
        }
        // The permanent branch comes first, so if both flags were somehow true the list would
        // still follow the permanent layout.
        if (permanent) {
            baninformation.add("permanent");
        } else if (temporary) {
            baninformation.add("temporary");
            // Only the temporary layout carries the time, which moves reason and staff one place
            // to the right compared with the permanent layout.
            baninformation.add(String.valueOf(getBanTime(proxiedplayer)));
        }
        if (banned) {
            // Each of these getters runs its own query, and a null result is added to the list as
            // it is.
            baninformation.add(getBanReason(proxiedplayer));
            baninformation.add(getBanner(proxiedplayer));
        }
        // Added after every branch, so even a [False, name] list ends with the name.
        baninformation.add(proxiedplayer);
        return baninformation;
    }

    /**
     * Returns one entry per row, so a name with several Ban rows appears several times. If the
     * query fails it returns the names read before the failure, so the countdown still runs.
     */
    @Override
    public List<String> getBanlist() {
        List<String> users = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM Ban")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Only the Name column is read, even though the query selects all columns.
                users.add(rs.getString("Name"));
            }
            return users;
        } catch (SQLException e) {
            return users;
        }
    }

    /**
     * Runs one countdown step over every name in getBanlist: each ban that is not permanent loses
     * one from Time, and a ban already at 0 is removed. A ban stored with Time 2 goes to 1 on the
     * first call, to 0 on the second and is deleted on the third. Permanent bans are left as they
     * are.
     */
    @Override
    public void updateBanlist() {
        // The names are read once, up front; every later query for a name looks up its first row
        // again.
        List<String> users = getBanlist();
        // One try wraps the whole loop, so the first SQL error ends this step for all remaining
        // names.
        try {
            for (String s : users) {
                if (!isBanPermanent(s)) {
                    int i = getBanTime(s);
                    // 0 is also what getBanTime returns for a missing row, so a name deleted since
                    // the list was read goes to unban, which then returns early because no Type is
                    // found.
                    if (i == 0) {
                        unban(s);
                        continue;
                    }
                    // Stays above zero: i was at least 1 here, so the new Time is 0 or more for
                    // any positive stored value.
                    i = i - 1;
                    // The UPDATE matches by name, so every Ban row of that name gets the same new
                    // Time, and a name listed twice in getBanlist is lowered twice in one call.
                    PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("UPDATE Ban SET Time = ? WHERE Name = ?");
                    ps.setInt(1, i);
                    ps.setString(2, s);
                    ps.executeUpdate();
                    // Closed by hand, as this statement is not inside a try-with-resources block.
                    ps.close();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same row layout and Type values as ban(), and like ban() it prints the stack trace of an SQL
     * error.
     */
    @Override
    public void mute(String proxiedplayer, String staff, String reason, boolean permanent, int time_seconds) {
        try {
            String type = "";
            if (permanent == true) {
                type = "permanent";
            } else {
                type = "temporary";
            }
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("INSERT INTO Mute (UUID, Name, Reason, Staff, Type, Time) VALUES (?, ?, ?, ?, ?, ?)");
            // Same UUID lookup as ban(), so a name that is not connected to the proxy is stored
            // with NOT FOUND.
            ps.setString(1, getUUID(proxiedplayer));
            ps.setString(2, proxiedplayer);
            ps.setString(3, reason);
            ps.setString(4, staff);
            ps.setString(5, type);
            ps.setInt(6, time_seconds);
            ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Staff of the first Mute row for the name; null both for no row and for an SQL error.
     */
    @Override
    public String getMuter(String proxiedplayer) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("SELECT Staff FROM Mute WHERE Name = ?");
            ps.setString(1, proxiedplayer);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Staff");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Reason of the first Mute row for the name; null when there is none or when the query fails.
     */
    @Override
    public String getMuteReason(String proxiedplayer) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("SELECT Reason FROM Mute WHERE Name = ?");
            ps.setString(1, proxiedplayer);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Reason");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Time of the first Mute row, or 0 for no row and on error; updateMutelist treats 0 as
     * expired.
     */
    @Override
    public int getMuteTime(String proxiedplayer) {
        try (PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("SELECT Time FROM Mute WHERE Name = ?")) {
            ps.setString(1, proxiedplayer);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getInt("Time");
            } else {
                return 0;
            }
        } catch (SQLException e) {
            return 0;
        }
    }

    /**
     * True only when the first Mute row's Type is permanent in any letter case; a missing row or
     * an error gives false.
     */
    @Override
    public boolean isMutePermanent(String proxiedplayer) {
        try (PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("SELECT Type FROM Mute WHERE Name = ?")) {
            ps.setString(1, proxiedplayer);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                if (rs.getString("Type").equalsIgnoreCase("Permanent")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * True only for the Type temporary, so it and isMutePermanent are both false for a name with
     * no Mute row.
     */
    @Override
    public boolean isMuteTemporary(String proxiedplayer) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("SELECT Type FROM Mute WHERE Name = ?");
            ps.setString(1, proxiedplayer);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                if (rs.getString("Type").equalsIgnoreCase("Temporary")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Deletes every Mute row for the name without first checking that one exists, unlike unban; a
     * DELETE that matches nothing is not an error.
     */
    @Override
    public void unmute(String proxiedplayer) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("DELETE FROM Mute WHERE Name = ?");
            ps.setString(1, proxiedplayer);
            ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same positional layout as getBanInformation, built from the Mute table: [False, name],
     * [True, permanent, reason, staff, name] or [True, temporary, time, reason, staff, name]. The
     * mute message builders and check() read these exact positions.
     */
    @Override
    public List<String> getMuteInformation(String proxiedplayer) {
        List<String> muteinformation = new ArrayList<>();
        boolean permanent = isMutePermanent(proxiedplayer);
        boolean temporary = isMuteTemporary(proxiedplayer);
        boolean muted = false;
        if (!permanent && !temporary) {
            muteinformation.add("False");
        } else {
            muted = true;
            muteinformation.add("True");
        }
        if (permanent) {
            muteinformation.add("permanent");
        } else if (temporary) {
            muteinformation.add("temporary");
            // The time goes in as the raw Time value in text form; the message builders parse it
            // back with Integer.parseInt and format it through convert.
            muteinformation.add(String.valueOf(getMuteTime(proxiedplayer)));
        }
        if (muted) {
            muteinformation.add(getMuteReason(proxiedplayer));
            muteinformation.add(getMuter(proxiedplayer));
        }
        muteinformation.add(proxiedplayer);
        return muteinformation;
    }

    /**
     * Returns one entry per row, duplicates kept. Like getBanlist, it returns the names read
     * before a failure.
     */
    @Override
    public List<String> getMutelist() {
        List<String> users = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM Mute")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                users.add(rs.getString("Name"));
            }
            return users;
        } catch (SQLException e) {
            return users;
        }
    }

    /**
     * Countdown step for mutes, working like updateBanlist: each mute that is not permanent loses
     * one from Time, and a name already at 0 is unmuted instead. Unlike updateBanlist, an SQL
     * error here is dropped without a stack trace and ends the step for the remaining names.
     */
    @Override
    public void updateMutelist() {
        List<String> users = getMutelist();
        try {
            for (String s : users) {
                if (!isMutePermanent(s)) {
                    int i = getMuteTime(s);
                    // A mute at Time 1 becomes 0 on this call and is removed on the next, so the
                    // row is deleted one call after it reads 0.
                    if (i == 0) {
                        unmute(s);
                        continue;
                    }
                    i = i - 1;
                    // Matching by name writes the new Time to every Mute row of that name.
                    PreparedStatement ps = this.mysql.getMySQLConnection()
                            .prepareStatement("UPDATE Mute SET Time = ? WHERE Name = ?");
                    ps.setInt(1, i);
                    ps.setString(2, s);
                    ps.executeUpdate();
                    ps.close();
                }
            }
        } catch (SQLException ignored) {}
    }

    /**
     * Number is the highest Number stored for this name plus one, so with warns 1 and 3 stored the
     * new row gets 4, and a new warn never takes a Number that is still in use.
     */
    @Override
    public void warn(String proxiedplayer, String staff, String reason) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("INSERT INTO Warn (UUID, Name, Number, Reason, Staff) VALUES (?, ?, ?, ?, ?)");
            ps.setString(1, getUUID(proxiedplayer));
            ps.setString(2, proxiedplayer);
            // getAllWarnNumbers returns an empty list on any failure, and for a name with no
            // warns; in both cases orElse(0) makes the new Number 1.
            ps.setInt(3, getAllWarnNumbers(proxiedplayer).stream().max(Integer::compare).orElse(0) + 1);
            ps.setString(4, reason);
            ps.setString(5, staff);
            ps.executeUpdate();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the Warn rows for the name by stepping through the result set, giving 0 for no rows
     * and for an SQL error. It counts rows, not the highest Number, so after warn 2 is removed
     * from warns 1 to 3 it returns 2 while warn() would assign 4 next.
     */
    @Override
    public int getWarns(String proxiedplayer) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("SELECT * FROM Warn WHERE Name = ?");
            ps.setString(1, proxiedplayer);
            ResultSet rs = ps.executeQuery();
            int i = 0;
            while (rs.next()) {
                i = i + 1;
            }
            return i;
        } catch (SQLException e) {
            return 0;
        }
    }

    /**
     * Looks up one warn by name and the Number that warn() assigned; a Number that was removed or
     * never given returns null. Unlike the ban and mute readers, it prints the stack trace on an
     * SQL error before it returns null.
     */
    @Override
    public String getWarnReason(String proxiedplayer, int warn) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("SELECT Reason FROM Warn WHERE Name = ? AND Number = ?");
            ps.setString(1, proxiedplayer);
            ps.setInt(2, warn);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Reason");
            } else {
                return null;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Staff of the warn with this name and Number, or null if there is no such row or the query
     * fails.
     */
    @Override
    public String getWarner(String proxiedplayer, int warn) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("SELECT Staff FROM Warn WHERE Name = ? AND Number = ?");
            ps.setString(1, proxiedplayer);
            ps.setInt(2, warn);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Staff");
            } else {
                return null;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes only the warn with this Number; the other warns keep their Numbers, so numbering can
     * have gaps afterwards.
     */
    @Override
    public void unwarn(String proxiedplayer, int warn) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("DELETE FROM Warn WHERE Name = ? AND Number = ?");
            ps.setString(1, proxiedplayer);
            ps.setInt(2, warn);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * Builds the list that the warn message builders read: staff at index 0, reason at 1, name at
     * 2. For a Number with no row, the first two entries are null.
     */
    @Override
    public List<String> getWarnInformation(String proxiedplayer, int warn) {
        List<String> warninformation = new ArrayList<>();
        warninformation.add(0, getWarner(proxiedplayer, warn));
        warninformation.add(1, getWarnReason(proxiedplayer, warn));
        warninformation.add(2, proxiedplayer);
        return warninformation;
    }

    /**
     * Returns the Number of every Warn row for the name, unsorted, in the order the database hands
     * them back; warn() takes their maximum.
     */
    @Override
    public List<Integer> getAllWarnNumbers(String proxiedplayer) {
        List<Integer> warnnumbers = new ArrayList<>();
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection()
                    .prepareStatement("SELECT * FROM Warn WHERE Name = ?");
            ps.setString(1, proxiedplayer);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                warnnumbers.add(rs.getInt("Number"));
            }
        } catch (Exception ignored) {}
        return warnnumbers;
    }

    /**
     * Returns each name with at least one warn once, in the order first seen. On an SQL error it
     * returns null rather than an empty list, so callers have to check for null before they use
     * the result.
     */
    @Override
    public List<String> getWarnList() {
        List<String> users = new ArrayList<>();
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM Warn");
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // List.contains keeps repeats out, which is why this list, unlike getBanlist, has
                // one entry per name.
                if (!users.contains(rs.getString("Name"))) {
                    users.add(rs.getString("Name"));
                }
            }
            return users;
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Flattens online state, ban, mute and warn count into one list for the check display. The
     * layout is: online flag, server name only when online, the ban list without its trailing
     * name, the mute list likewise, then the warn count. For an online player on server lobby with
     * a temporary ban of 120, no mute and 2 warns: [true, lobby, True, temporary, 120, reason,
     * staff, False, 2].
     */
    @Override
    public List<String> check(String proxiedplayer) {
        List<String> information = new ArrayList<>();

        // String.valueOf writes lower-case true or false here, while the ban and mute flags below
        // are True or False, so readers compare ignoring case.
        information.add(String.valueOf(isPlayerOnline(proxiedplayer)));
        if (isPlayerOnline(proxiedplayer)) {
            // This entry is present only for online players, so every later index moves by one
            // depending on the first entry.
            information.add(ProxyServer.getInstance().getPlayer(proxiedplayer).getServer().getInfo().getName());
        }

        List<String> baninformation = getBanInformation(proxiedplayer);
        List<String> muteinformation = getMuteInformation(proxiedplayer);

        // Copies the ban list from index 0 up to staff but never the last entry, the name, which
        // the caller already has.
        information.add(baninformation.get(0));
        if (baninformation.get(0).equalsIgnoreCase("true")) {
            information.add(baninformation.get(1));
            // A temporary ban adds five entries, including the time, and a permanent one adds
            // four, so the index of the mute flag also depends on the ban type.
            if (baninformation.get(1).equalsIgnoreCase("temporary")) {
                information.add(baninformation.get(2));
                information.add(baninformation.get(3));
                information.add(baninformation.get(4));
            } else {
                information.add(baninformation.get(2));
                information.add(baninformation.get(3));
            }
        }

        information.add(muteinformation.get(0));
        // Same copying rules as for the ban part, applied to the mute list.
        if (muteinformation.get(0).equalsIgnoreCase("true")) {
            information.add(muteinformation.get(1));
            if (muteinformation.get(1).equalsIgnoreCase("temporary")) {
                information.add(muteinformation.get(2));
                information.add(muteinformation.get(3));
                information.add(muteinformation.get(4));
            } else {
                information.add(muteinformation.get(2));
                information.add(muteinformation.get(3));
            }
        }

        // The count of Warn rows goes last, whatever came before it.
        information.add(String.valueOf(getWarns(proxiedplayer)));

        return information;
    }

    /**
     * Each branch loads the config key made of Check. and the constant's own name, replaces
     * %prefix% and turns & codes into colour codes. A Checks value without a branch returns null.
     */
    @Override
    public String getCheckMessage(Checks check) {
        if (check == Checks.Title) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.Title").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.Name) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.Name").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.UUID) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.UUID").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.Banned) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.Banned").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.BanReason) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.BanReason").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.BanStaff) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.BanStaff").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.BanType) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.BanType").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.Muted) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.Muted").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.MuteReason) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.MuteReason").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.MuteStaff) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.MuteStaff").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.MuteType) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.MuteType").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.NoWarns) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.NoWarns").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.Online) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.Online").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.Offline) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.Offline").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.Warns) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.Warns").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.WarnReason) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.WarnReason").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.WarnStaff) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.WarnStaff").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.NotBanned) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.NotBanned").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.NotMuted) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.NotMuted").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.BanTime) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.BanTime").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.MuteTime) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.MuteTime").replace("%prefix%", pm.prefix));
        }
        if (check == Checks.HoverTextWarnDetails) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.HoverTextWarnDetails").replace("%prefix%", pm.prefix));
        }
        // Reached only for a Checks constant that none of the branches above names.
        return null;
    }

    /**
     * Fills the ban template for the banned player from a getBanInformation list. The player is
     * the last entry, and the type at index 1 chooses both the template and where reason and staff
     * sit: indexes 2 and 3 for permanent, or 3 and 4 for temporary with the time at 2. Unlike
     * getBanMessageForStaff it does not check index 0 first, so it expects a list for a banned
     * name.
     */
    @Override
    public String getBanMessageForTarget(List<String> baninformation, Language language) {
        String reason = null;
        String staff = null;
        String player = null;
        int time = 0;
        // Read before the type check because the name is last in both layouts.
        player = baninformation.get(baninformation.size() - 1);

        if (baninformation.get(1).equalsIgnoreCase("permanent")) {
            reason = baninformation.get(2);
            staff = baninformation.get(3);
            // Every replacement value has to be non-null, since String.replace rejects a null
            // replacement; each placeholder is replaced at every place it occurs in the template.
            return ChatColor.translateAlternateColorCodes('&', config.getString("Ban.Permanent.Target").replace("%prefix%", pm.prefix).replace("%staff%", staff).replace("%player%", player).replace("%reason%", reason).replace("%website%", pm.websitename).replace("%server%", pm.servername));
        } else if (baninformation.get(1).equalsIgnoreCase("temporary")) {
            // The time text is parsed back and rendered by convert; for example, 3661 becomes 0
            // days 1 hours 1 minutes 1 seconds.
            time = Integer.parseInt(baninformation.get(2));
            reason = baninformation.get(3);
            staff = baninformation.get(4);
            return ChatColor.translateAlternateColorCodes('&', config.getString("Ban.Temporary.Target").replace("%prefix%", pm.prefix).replace("%staff%", staff).replace("%time%", convert(time)).replace("%player%", player).replace("%reason%", reason).replace("%website%", pm.websitename).replace("%server%", pm.servername));
        }
        // Reached when index 1 is neither permanent nor temporary in any letter case.
        return null;
    }

    /**
     * Reads the list the same way as getBanMessageForTarget but uses the Staff templates, and it
     * returns null first when index 0 is not true, so a [False, name] list is handled.
     */
    @Override
    public String getBanMessageForStaff(List<String> baninformation, Language language) {
        String reason = null;
        String staff = null;
        String player = null;
        int time = 0;
        // Boolean.valueOf is true only for the text true in any letter case, which matches the
        // True written by getBanInformation.
        if (!Boolean.valueOf(baninformation.get(0))) {
            return null;
        }
        player = baninformation.get(baninformation.size() - 1);
        if (baninformation.get(1).equalsIgnoreCase("permanent")) {
            reason = baninformation.get(2);
            staff = baninformation.get(3);
            return ChatColor.translateAlternateColorCodes('&', config.getString("Ban.Permanent.Staff").replace("%prefix%", pm.prefix).replace("%staff%", staff).replace("%player%", player).replace("%reason%", reason).replace("%website%", pm.websitename).replace("%server%", pm.servername));
        } else if (baninformation.get(1).equalsIgnoreCase("temporary")) {
            time = Integer.parseInt(baninformation.get(2));
            reason = baninformation.get(3);
            staff = baninformation.get(4);
            return ChatColor.translateAlternateColorCodes('&', config.getString("Ban.Temporary.Staff").replace("%prefix%", pm.prefix).replace("%staff%", staff).replace("%time%", convert(time)).replace("%player%", player).replace("%reason%", reason).replace("%website%", pm.websitename).replace("%server%", pm.servername));
        }
        return null;
    }

    /**
     * Takes staff and reason as arguments rather than an information list; the template gets no
     * %player% or %time% replacement.
     */
    @Override
    public String getKickMessageForTarget(String staff, String reason) {
        return ChatColor.translateAlternateColorCodes('&', config.getString("Kick.Target").replace("%prefix%", pm.prefix).replace("%reason%", reason).replace("%staff%", staff).replace("%website%", pm.websitename).replace("%server%", pm.servername));
    }

    /**
     * Same placeholders as the target version, filled into the Kick.Staff template.
     */
    @Override
    public String getKickMessageForStaff(String staff, String reason) {
        return ChatColor.translateAlternateColorCodes('&', config.getString("Kick.Staff").replace("%prefix%", pm.prefix).replace("%reason%", reason).replace("%staff%", staff).replace("%website%", pm.websitename).replace("%server%", pm.servername));
    }

    /**
     * Reads a getMuteInformation list the same way the ban builders read theirs, and, unlike the
     * ban target message, returns null when index 0 is not true.
     */
    @Override
    public String getMuteMessageForTarget(List<String> muteinformation, Language language) {
        String reason = null;
        String staff = null;
        String player = null;
        int time = 0;
        if (!Boolean.valueOf(muteinformation.get(0))) {
            return null;
        }
        player = muteinformation.get(muteinformation.size() - 1);
        if (muteinformation.get(1).equalsIgnoreCase("permanent")) {
            reason = muteinformation.get(2);
            staff = muteinformation.get(3);
            return ChatColor.translateAlternateColorCodes('&', config.getString("Mute.Permanent.Target").replace("%prefix%", pm.prefix).replace("%staff%", staff).replace("%player%", player).replace("%reason%", reason).replace("%website%", pm.websitename).replace("%server%", pm.servername));
        } else if (muteinformation.get(1).equalsIgnoreCase("temporary")) {
            // Index 2 holds the time only in the temporary layout; reason and staff follow it at 3
            // and 4.
            time = Integer.parseInt(muteinformation.get(2));
            reason = muteinformation.get(3);
            staff = muteinformation.get(4);
            return ChatColor.translateAlternateColorCodes('&', config.getString("Mute.Temporary.Target").replace("%prefix%", pm.prefix).replace("%staff%", staff).replace("%time%", convert(time)).replace("%player%", player).replace("%reason%", reason).replace("%website%", pm.websitename).replace("%server%", pm.servername));
        }
        return null;
    }

    /**
     * Staff-facing mute text from the Mute.Permanent.Staff or Mute.Temporary.Staff template, with
     * the same index rules and null cases as getMuteMessageForTarget.
     */
    @Override
    public String getMuteMessageForStaff(List<String> muteinformation, Language language) {
        String reason = null;
        String staff = null;
        String player = null;
        int time = 0;
        if (!Boolean.valueOf(muteinformation.get(0))) {
            return null;
        }
        player = muteinformation.get(muteinformation.size() - 1);
        if (muteinformation.get(1).equalsIgnoreCase("permanent")) {
            reason = muteinformation.get(2);
            staff = muteinformation.get(3);
            return ChatColor.translateAlternateColorCodes('&', config.getString("Mute.Permanent.Staff").replace("%prefix%", pm.prefix).replace("%staff%", staff).replace("%player%", player).replace("%reason%", reason).replace("%website%", pm.websitename).replace("%server%", pm.servername));
        } else if (muteinformation.get(1).equalsIgnoreCase("temporary")) {
            time = Integer.parseInt(muteinformation.get(2));
            reason = muteinformation.get(3);
            staff = muteinformation.get(4);
            return ChatColor.translateAlternateColorCodes('&', config.getString("Mute.Temporary.Staff").replace("%prefix%", pm.prefix).replace("%staff%", staff).replace("%time%", convert(time)).replace("%player%", player).replace("%reason%", reason).replace("%website%", pm.websitename).replace("%server%", pm.servername));
        }
        return null;
    }

    /**
     * Expects the three-entry list from getWarnInformation: staff at 0, reason at 1, player at 2.
     * Those entries have to be non-null, since String.replace rejects a null replacement.
     */
    @Override
    public String getWarnMessageForTarget(List<String> warninformation, Language language) {
        return ChatColor.translateAlternateColorCodes('&', config.getString("Warn.Target").replace("%prefix%", pm.prefix).replace("%staff%", warninformation.get(0)).replace("%reason%", warninformation.get(1)).replace("%player%", warninformation.get(2)).replace("%website%", pm.websitename).replace("%server%", pm.servername));
    }

    /**
     * Same indexes as the target version, filled into the Warn.Staff template.
     */
    @Override
    public String getWarnMessageForStaff(List<String> warninformation, Language language) {
        return ChatColor.translateAlternateColorCodes('&', config.getString("Warn.Staff").replace("%prefix%", pm.prefix).replace("%staff%", warninformation.get(0)).replace("%reason%", warninformation.get(1)).replace("%player%", warninformation.get(2)).replace("%website%", pm.websitename).replace("%server%", pm.servername));
    }

    /**
     * Joins each list with a comma and a space, so [A, B] and [C] give A, B for %successful% and C
     * for %unsuccessful%; an empty list gives an empty string. The first element is taken before
     * the loop so that no separator comes first.
     */
    @Override
    public String getUnbanMessageForStaff(List<String> playersuccess, List<String> playerfailed, Language language) {
        String successful = "";
        String unsuccessful = "";
        if (playersuccess.size() > 0) {
            successful = playersuccess.get(0);
        }
        if (playerfailed.size() > 0) {
            unsuccessful = playerfailed.get(0);
        }
        // Starts at 1 because index 0 was placed above without a separator.
        for (int i = 1; i < playersuccess.size(); i++) {
            successful = successful + ", " + playersuccess.get(i);
        }
        for (int i = 1; i < playerfailed.size(); i++) {
            unsuccessful = unsuccessful + ", " + playerfailed.get(i);
        }
        return ChatColor.translateAlternateColorCodes('&', config.getString("Unban.Staff").replace("%prefix%", pm.prefix).replace("%successful%", successful).replace("%unsuccessful%", unsuccessful).replace("%website%", pm.websitename).replace("%server%", pm.servername));
    }

    /**
     * Same joining as getUnbanMessageForStaff, put into the Unmute.Staff template.
     */
    @Override
    public String getUnmuteMessageForStaff(List<String> playersuccess, List<String> playerfailed, Language language) {
        String successful = "";
        String unsuccessful = "";
        if (playersuccess.size() > 0) {
            successful = playersuccess.get(0);
        }
        if (playerfailed.size() > 0) {
            unsuccessful = playerfailed.get(0);
        }
        for (int i = 1; i < playersuccess.size(); i++) {
            successful = successful + ", " + playersuccess.get(i);
        }
        for (int i = 1; i < playerfailed.size(); i++) {
            unsuccessful = unsuccessful + ", " + playerfailed.get(i);
        }
        return ChatColor.translateAlternateColorCodes('&', config.getString("Unmute.Staff").replace("%prefix%", pm.prefix).replace("%successful%", successful).replace("%unsuccessful%", unsuccessful).replace("%website%", pm.websitename).replace("%server%", pm.servername));
    }

    /**
     * Takes no arguments, so the text names no player and no warn; only prefix, website and server
     * are filled in.
     */
    @Override
    public String getUnwarnMessageForStaff() {
        return ChatColor.translateAlternateColorCodes('&', config.getString("Unwarn.Staff").replace("%prefix%", pm.prefix).replace("%website%", pm.websitename).replace("%server%", pm.servername));
    }

    /**
     * Maps an error to a Ban.Permanent.Error template. Unlike the other messages, error texts get
     * only the colour codes, with no %prefix% or other placeholder replaced. Any error without a
     * branch returns null.
     */
    @Override
    public String getErrorBanMessage(Error error, Language language) {
        if (error == errorenum.ALREADY_PUNISHED) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Ban.Permanent.Error.AlreadyPunished"));
        }
        if (error == errorenum.WRONG_ARGUMENTS) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Ban.Permanent.Error.WrongUsage"));
        }
        if (error == errorenum.MISSING_PERMISSION) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Ban.Permanent.Error.NoPermission"));
        }
        if (error == errorenum.INACCEPTABLE_SENDER) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Ban.Permanent.Error.InacceptableSender"));
        }
        if (error == errorenum.PUNISHED_STAFF) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Ban.Permanent.Error.StaffPunished"));
        }
        return null;
    }

    /**
     * Same mapping into the Mute.Permanent.Error templates, with null for errors that have no
     * branch.
     */
    @Override
    public String getErrorMuteMessage(Error error, Language language) {
        if (error == errorenum.ALREADY_PUNISHED) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Mute.Permanent.Error.AlreadyPunished"));
        }
        if (error == errorenum.WRONG_ARGUMENTS) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Mute.Permanent.Error.WrongUsage"));
        }
        if (error == errorenum.MISSING_PERMISSION) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Mute.Permanent.Error.NoPermission"));
        }
        if (error == errorenum.INACCEPTABLE_SENDER) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Mute.Permanent.Error.InacceptableSender"));
        }
        if (error == errorenum.PUNISHED_STAFF) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Mute.Permanent.Error.StaffPunished"));
        }
        return null;
    }

    /**
     * Warn errors have no ALREADY_PUNISHED branch, so that error returns null here.
     */
    @Override
    public String getErrorWarnMessage(Error error, Language language) {
        if (error == errorenum.WRONG_ARGUMENTS) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Warn.Error.WrongUsage"));
        }
        if (error == errorenum.MISSING_PERMISSION) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Warn.Error.NoPermission"));
        }
        if (error == errorenum.INACCEPTABLE_SENDER) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Warn.Error.InacceptableSender"));
        }
        if (error == errorenum.PUNISHED_STAFF) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Warn.Error.StaffPunished"));
        }
        return null;
    }

    /**
     * Only three errors are mapped for unban; PUNISHED_STAFF and ALREADY_PUNISHED both give null.
     */
    @Override
    public String getErrorUnbanMessage(Error error, Language language) {
        if (error == errorenum.WRONG_ARGUMENTS) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Unban.Error.WrongUsage"));
        }
        if (error == errorenum.MISSING_PERMISSION) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Unban.Error.NoPermission"));
        }
        if (error == errorenum.INACCEPTABLE_SENDER) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Unban.Error.InacceptableSender"));
        }
        return null;
    }

    /**
     * Unmute.Error templates for the same three errors as unban; any other error returns null.
     */
    @Override
    public String getErrorUnmuteMessage(Error error, Language language) {
        if (error == errorenum.WRONG_ARGUMENTS) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Unmute.Error.WrongUsage"));
        }
        if (error == errorenum.MISSING_PERMISSION) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Unmute.Error.NoPermission"));
        }
        if (error == errorenum.INACCEPTABLE_SENDER) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Unmute.Error.InacceptableSender"));
        }
        return null;
    }

    /**
     * Unwarn.Error templates for three errors; any other error returns null.
     */
    @Override
    public String getErrorUnwarnMessage(Error error, Language language) {
        if (error == errorenum.WRONG_ARGUMENTS) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Unwarn.Error.WrongUsage"));
        }
        if (error == errorenum.MISSING_PERMISSION) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Unwarn.Error.NoPermission"));
        }
        if (error == errorenum.INACCEPTABLE_SENDER) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Unwarn.Error.InacceptableSender"));
        }
        return null;
    }

    /**
     * Temporary bans use their own Ban.Temporary.Error keys, separate from the permanent ones in
     * getErrorBanMessage, and five errors are mapped.
     */
    @Override
    public String getErrorTempbanMessage(Error error, Language language) {
        if (error == errorenum.WRONG_ARGUMENTS) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Ban.Temporary.Error.WrongUsage"));
        }
        if (error == errorenum.MISSING_PERMISSION) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Ban.Temporary.Error.NoPermission"));
        }
        if (error == errorenum.INACCEPTABLE_SENDER) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Ban.Temporary.Error.InacceptableSender"));
        }
        if (error == errorenum.PUNISHED_STAFF) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Ban.Temporary.Error.StaffPunished"));
        }
        if (error == errorenum.ALREADY_PUNISHED) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Ban.Temporary.Error.AlreadyPunished"));
        }
        return null;
    }

    /**
     * Mute.Temporary.Error counterpart of getErrorTempbanMessage, with the same five errors
     * mapped.
     */
    @Override
    public String getErrorTempmuteMessage(Error error, Language language) {
        if (error == errorenum.WRONG_ARGUMENTS) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Mute.Temporary.Error.WrongUsage"));
        }
        if (error == errorenum.MISSING_PERMISSION) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Mute.Temporary.Error.NoPermission"));
        }
        if (error == errorenum.INACCEPTABLE_SENDER) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Mute.Temporary.Error.InacceptableSender"));
        }
        if (error == errorenum.PUNISHED_STAFF) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Mute.Temporary.Error.StaffPunished"));
        }
        if (error == errorenum.ALREADY_PUNISHED) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Mute.Temporary.Error.AlreadyPunished"));
        }
        return null;
    }

    /**
     * Check.Error templates for three errors; null for any other.
     */
    @Override
    public String getErrorCheckMessage(Error error, Language language) {
        if (error == errorenum.WRONG_ARGUMENTS) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.Error.WrongUsage"));
        }
        if (error == errorenum.MISSING_PERMISSION) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.Error.NoPermission"));
        }
        if (error == errorenum.INACCEPTABLE_SENDER) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Check.Error.InacceptableSender"));
        }
        return null;
    }

    /**
     * The only error method with a KICK_TARGET_NOT_ONLINE branch, next to the four usual errors.
     */
    @Override
    public String getErrorKickMessage(Error error, Language language) {
        if (error == errorenum.WRONG_ARGUMENTS) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Kick.Error.WrongUsage"));
        }
        if (error == errorenum.MISSING_PERMISSION) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Kick.Error.NoPermission"));
        }
        if (error == errorenum.INACCEPTABLE_SENDER) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Kick.Error.InacceptableSender"));
        }
        if (error == errorenum.PUNISHED_STAFF) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Kick.Error.StaffPunished"));
        }
        if (error == errorenum.KICK_TARGET_NOT_ONLINE) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("Kick.Error.TargetNotOnline"));
        }
        return null;
    }

    /**
     * ProxyServer.getPlayer returns null for a name not connected to the proxy, so the call on it
     * throws NullPointerException and the method returns false; any player object that comes back
     * counts as online.
     */
    @Override
    public boolean isPlayerOnline(String proxiedplayer) {
        try {
            ProxyServer.getInstance().getPlayer(proxiedplayer).isConnected();
            return true;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * Text form of the connected player's UUID. Any exception, including the NullPointerException
     * for a name that is not on the proxy, yields NOT FOUND, which ban, mute and warn then store
     * as the UUID.
     */
    @Override
    public String getUUID(String proxiedplayer) {
        try {
            return String.valueOf(ProxyServer.getInstance().getPlayer(proxiedplayer).getUniqueId());
        } catch (Exception e) {
            return "NOT FOUND";
        }
    }

    /**
     * Sends the message to each connected player who holds the staff-messages permission, and does
     * no colour translation of its own.
     */
    @Override
    public void broadcastToStaff(String message) {
        for (ProxiedPlayer pp : BungeeCord.getInstance().getPlayers()) {
            if (pp.hasPermission("Sentinel.Staffmessages")) {
                pp.sendMessage(message);
            }
        }
    }

    /**
     * Splits seconds into days, hours, minutes and seconds by taking whole days first, then the
     * hours left over, and so on. For 93784: 1 day, 26 - 24 = 2 hours, 1563 - 1440 - 120 = 3
     * minutes, 93784 - 86400 - 7200 - 180 = 4 seconds, which gives 1 days 2 hours 3 minutes 4
     * seconds. Zero gives 0 for all four parts, and the labels stay plural.
     */
    @Override
    public String convert(int seconds) {
        int days = (int) TimeUnit.SECONDS.toDays(seconds);
        // Each unit subtracts the larger units already counted, so for non-negative input hours
        // stay in 0 to 23 and minutes in 0 to 59.
        int hours = (int) TimeUnit.SECONDS.toHours(seconds) - (days * 24);
        int minutes = (int) TimeUnit.SECONDS.toMinutes(seconds) - (days * 24 * 60) - (hours * 60);
        // What remains after days, hours and minutes are taken out, in 0 to 59 for non-negative
        // input.
        int secs = seconds - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);

        return days + " days " + hours + " hours " + minutes + " minutes " + secs + " seconds";
    }

    /**
     * Chooses the StaffWarning template for the attempted action and fills in %prefix%; any other
     * warning returns null.
     */
    @Override
    public String getStaffWarning(Warning warning) {
        if (warning == warningenum.TRIED_BANNING) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("StaffWarning.TriedBanning").replace("%prefix%", pm.prefix));
        }
        if (warning == warningenum.TRIED_MUTING) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("StaffWarning.TriedMuting").replace("%prefix%", pm.prefix));
        }
        if (warning == warningenum.TRIED_WARNING) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("StaffWarning.TriedWarning").replace("%prefix%", pm.prefix));
        }
        if (warning == warningenum.TRIED_KICKING) {
            return ChatColor.translateAlternateColorCodes('&', config.getString("StaffWarning.TriedKicking").replace("%prefix%", pm.prefix));
        }
        return null;
    }

    /**
     * Checks characters only: an optional leading minus, then at least one character that
     * Character.digit accepts in the radix. So 1f passes for radix 16 but not for radix 10, -7
     * passes, and a lone minus, a plus sign or an empty string fail. The size is not checked, so a
     * passing string can still be too large for Integer.parseInt.
     */
    @Override
    public boolean isInteger(String s, int radix) {
        if (s.isEmpty()) return false;
        for (int i = 0; i < s.length(); i++) {
            // A minus is allowed only at index 0 and only when more characters follow it.
            if (i == 0 && s.charAt(i) == '-') {
                if (s.length() == 1) return false;
                else continue;
            }
            // Character.digit also accepts digits from other scripts, and letters beyond 9 when
            // the radix is above 10.
            if (Character.digit(s.charAt(i), radix) < 0) return false;
        }
        return true;
    }

    /**
     * Like all the AP list readers, this returns an empty list when the query fails. Every row is
     * included, so duplicate names stay.
     */
    @Override
    public List<String> getBanListFromAP() {
        List<String> bans = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM APBan")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                bans.add(rs.getString("Name"));
            }
        } catch (SQLException ignored) {}
        return bans;
    }

    /**
     * Staff of the first APBan row for the name; null when there is none or on an SQL error.
     */
    @Override
    public String getBannerFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Staff FROM APBan WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Staff");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Reason of the first APBan row for the name, or null when it is missing or the query fails.
     */
    @Override
    public String getBanReasonFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Reason FROM APBan WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Reason");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Time of the first APBan row; 0 both for no row and for an error, so a stored 0 cannot be
     * told apart from either.
     */
    @Override
    public int getBanTimeFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Time FROM APBan WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getInt("Time");
            } else {
                return 0;
            }
        } catch (SQLException e) {
            return 0;
        }
    }

    /**
     * True only for a Type of permanent in any letter case; an absent row counts as not permanent.
     */
    @Override
    public boolean isBanPermanentFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Type FROM APBan WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                if (rs.getString("Type").equalsIgnoreCase("permanent")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Every Name in APUnban, one entry per row, or an empty list on failure.
     */
    @Override
    public List<String> getUnbanListFromAP() {
        List<String> unbans = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM APUnban")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                unbans.add(rs.getString("Name"));
            }
        } catch (SQLException ignored) {}
        return unbans;
    }

    /**
     * Deletes the first APBan row for the name, the one that the getters read. SQL errors are
     * dropped.
     */
    @Override
    public void removeBanFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("DELETE FROM APBan WHERE Name = ? LIMIT 1");
            ps.setString(1, target);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * Unlike removeBanFromAP, this has no LIMIT and deletes every APUnban row for the name at
     * once.
     */
    @Override
    public void removeUnbanFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("DELETE FROM APUnban WHERE Name = ?");
            ps.setString(1, target);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * Names of all APMute rows, repeats included, or an empty list when the query fails.
     */
    @Override
    public List<String> getMuteListFromAP() {
        List<String> mutes = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM APMute")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                mutes.add(rs.getString("Name"));
            }
        } catch (SQLException ignored) {}
        return mutes;
    }

    /**
     * Staff of the first APMute row for the name; null if there is none or on error.
     */
    @Override
    public String getMuterFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Staff FROM APMute WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Staff");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Reason of the first APMute row for the name, or null.
     */
    @Override
    public String getMuteReasonFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Reason FROM APMute WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Reason");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Time of the first APMute row; 0 when it is missing or the query fails.
     */
    @Override
    public int getMuteTimeFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Time FROM APMute WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getInt("Time");
            } else {
                return 0;
            }
        } catch (SQLException e) {
            return 0;
        }
    }

    /**
     * Compares Type with permanent ignoring case; false for no row or an error.
     */
    @Override
    public boolean isMutePermanentFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Type FROM APMute WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                if (rs.getString("Type").equalsIgnoreCase("permanent")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * All APUnmute names, one per row, or an empty list on failure.
     */
    @Override
    public List<String> getUnmuteListFromAP() {
        List<String> unmutes = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM APUnmute")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                unmutes.add(rs.getString("Name"));
            }
        } catch (SQLException ignored) {}
        return unmutes;
    }

    /**
     * LIMIT 1 removes a single APMute row per call, so a name with two rows needs two calls; SQL
     * errors are ignored.
     */
    @Override
    public void removeMuteFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("DELETE FROM APMute WHERE Name = ? LIMIT 1");
            ps.setString(1, target);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * No LIMIT, so every APUnmute row for the name is deleted.
     */
    @Override
    public void removeUnmuteFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("DELETE FROM APUnmute WHERE Name = ?");
            ps.setString(1, target);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * All APWarn names in row order, repeats included, or an empty list on failure.
     */
    @Override
    public List<String> getWarnListFromAP() {
        List<String> warns = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM APWarn")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                warns.add(rs.getString("Name"));
            }
        } catch (SQLException ignored) {}
        return warns;
    }

    /**
     * Staff of the first APWarn row for the name; the AP warn queries filter by name only, with no
     * warn Number.
     */
    @Override
    public String getWarnerFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Staff FROM APWarn WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Staff");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Reason of the first APWarn row for the name, or null.
     */
    @Override
    public String getWarnReasonFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Reason FROM APWarn WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Reason");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * All APUnwarn names, or an empty list on failure.
     */
    @Override
    public List<String> getUnwarnListFromAP() {
        List<String> unwarns = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM APUnwarn")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                unwarns.add(rs.getString("Name"));
            }
        } catch (SQLException ignored) {}
        return unwarns;
    }

    /**
     * Deletes one APWarn row per call, in line with the getters that read one row per name.
     */
    @Override
    public void removeWarnFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("DELETE FROM APWarn WHERE Name = ? LIMIT 1");
            ps.setString(1, target);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * Deletes every APUnwarn row for the name.
     */
    @Override
    public void removeUnwarnFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("DELETE FROM APUnwarn WHERE Name = ?");
            ps.setString(1, target);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * All APKick names, one per row, or an empty list on failure.
     */
    @Override
    public List<String> getKickListFromAP() {
        List<String> kicks = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM APKick")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                kicks.add(rs.getString("Name"));
            }
        } catch (SQLException ignored) {}
        return kicks;
    }

    /**
     * Staff of the first APKick row for the name, or null.
     */
    @Override
    public String getKickerFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Staff FROM APKick WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Staff");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Reason of the first APKick row for the name, or null.
     */
    @Override
    public String getKickReasonFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Reason FROM APKick WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Reason");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Unlike the AP ban, mute and warn removers, this one deletes every APKick row for the name,
     * with no LIMIT.
     */
    @Override
    public void removeKickFromAP(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("DELETE FROM APKick WHERE Name = ?");
            ps.setString(1, target);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * WI counterpart of getBanListFromAP: every WIBan Name, one per row, or an empty list on
     * failure.
     */
    @Override
    public List<String> getBanListFromWI() {
        List<String> bans = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM WIBan")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                bans.add(rs.getString("Name"));
            }
        } catch (SQLException ignored) {}
        return bans;
    }

    /**
     * Staff of the first WIBan row; null when it is absent or on error.
     */
    @Override
    public String getBannerFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Staff FROM WIBan WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Staff");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Reason of the first WIBan row, or null.
     */
    @Override
    public String getBanReasonFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Reason FROM WIBan WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Reason");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Time of the first WIBan row; 0 for both a missing row and an error.
     */
    @Override
    public int getBanTimeFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Time FROM WIBan WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getInt("Time");
            } else {
                return 0;
            }
        } catch (SQLException e) {
            return 0;
        }
    }

    /**
     * Permanent check on the first WIBan row, ignoring case; false with no row.
     */
    @Override
    public boolean isBanPermanentFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Type FROM WIBan WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                if (rs.getString("Type").equalsIgnoreCase("permanent")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Every WIUnban name, or an empty list on failure.
     */
    @Override
    public List<String> getUnbanListFromWI() {
        List<String> unbans = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM WIUnban")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                unbans.add(rs.getString("Name"));
            }
        } catch (SQLException ignored) {}
        return unbans;
    }

    /**
     * Removes a single WIBan row per call through LIMIT 1.
     */
    @Override
    public void removeBanFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("DELETE FROM WIBan WHERE Name = ? LIMIT 1");
            ps.setString(1, target);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * Removes every WIUnban row for the name.
     */
    @Override
    public void removeUnbanFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("DELETE FROM WIUnban WHERE Name = ?");
            ps.setString(1, target);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * Every WIMute name, repeats kept, or an empty list on failure.
     */
    @Override
    public List<String> getMuteListFromWI() {
        List<String> mutes = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM WIMute")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                mutes.add(rs.getString("Name"));
            }
        } catch (SQLException ignored) {}
        return mutes;
    }

    /**
     * Staff of the first WIMute row, or null.
     */
    @Override
    public String getMuterFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Staff FROM WIMute WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Staff");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Reason of the first WIMute row, or null.
     */
    @Override
    public String getMuteReasonFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Reason FROM WIMute WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Reason");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Time of the first WIMute row, or 0 when it is missing or on error.
     */
    @Override
    public int getMuteTimeFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Time FROM WIMute WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getInt("Time");
            } else {
                return 0;
            }
        } catch (SQLException e) {
            return 0;
        }
    }

    /**
     * True only for a permanent Type on the first WIMute row.
     */
    @Override
    public boolean isMutePermanentFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Type FROM WIMute WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                if (rs.getString("Type").equalsIgnoreCase("permanent")) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * Every WIUnmute name, or an empty list on failure.
     */
    @Override
    public List<String> getUnmuteListFromWI() {
        List<String> unmutes = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM WIUnmute")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                unmutes.add(rs.getString("Name"));
            }
        } catch (SQLException ignored) {}
        return unmutes;
    }

    /**
     * One WIMute row per call, through LIMIT 1.
     */
    @Override
    public void removeMuteFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("DELETE FROM WIMute WHERE Name = ? LIMIT 1");
            ps.setString(1, target);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * All WIUnmute rows for the name.
     */
    @Override
    public void removeUnmuteFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("DELETE FROM WIUnmute WHERE Name = ?");
            ps.setString(1, target);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * Every WIWarn name, one per row, or an empty list on failure.
     */
    @Override
    public List<String> getWarnListFromWI() {
        List<String> warns = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM WIWarn")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                warns.add(rs.getString("Name"));
            }
        } catch (SQLException ignored) {}
        return warns;
    }

    /**
     * Staff of the first WIWarn row, or null.
     */
    @Override
    public String getWarnerFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Staff FROM WIWarn WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Staff");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Reason of the first WIWarn row, or null.
     */
    @Override
    public String getWarnReasonFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Reason FROM WIWarn WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Reason");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Every WIUnwarn name, or an empty list on failure.
     */
    @Override
    public List<String> getUnwarnListFromWI() {
        List<String> unwarns = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM WIUnwarn")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                unwarns.add(rs.getString("Name"));
            }
        } catch (SQLException ignored) {}
        return unwarns;
    }

    /**
     * One WIWarn row per call, through LIMIT 1.
     */
    @Override
    public void removeWarnFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("DELETE FROM WIWarn WHERE Name = ? LIMIT 1");
            ps.setString(1, target);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * All WIUnwarn rows for the name.
     */
    @Override
    public void removeUnwarnFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("DELETE FROM WIUnwarn WHERE Name = ?");
            ps.setString(1, target);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }

    /**
     * Every WIKick name, or an empty list on failure.
     */
    @Override
    public List<String> getKickListFromWI() {
        List<String> kicks = new ArrayList<>();
        try (PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT * FROM WIKick")) {
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                kicks.add(rs.getString("Name"));
            }
        } catch (SQLException ignored) {}
        return kicks;
    }

    /**
     * Staff of the first WIKick row, or null.
     */
    @Override
    public String getKickerFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Staff FROM WIKick WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Staff");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Reason of the first WIKick row, or null.
     */
    @Override
    public String getKickReasonFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("SELECT Reason FROM WIKick WHERE Name = ?");
            ps.setString(1, target);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                return rs.getString("Reason");
            } else {
                return null;
            }
        } catch (SQLException e) {
            return null;
        }
    }

    /**
     * Deletes all WIKick rows for the name, with no LIMIT, as removeKickFromAP does for APKick.
     */
    @Override
    public void removeKickFromWI(String target) {
        try {
            PreparedStatement ps = this.mysql.getMySQLConnection().prepareStatement("DELETE FROM WIKick WHERE Name = ?");
            ps.setString(1, target);
            ps.executeUpdate();
        } catch (SQLException ignored) {}
    }
}
