/*
 * Handles a proxy command that temporarily bans the player named in the first argument for a
 * duration given in the second, such as "2h", with any further arguments joined into the reason.
 * execute runs a fixed chain of checks. Each failed check sends a localized message from
 * arnold.getErrorTempbanMessage, with %prefix% filled from pm, and returns. The sender must be a
 * player, hold the ban permission, pass at least two arguments and name someone with no temporary
 * or permanent ban. An online target holding the bypass permission is spared and warned instead.
 * Otherwise the duration is turned into seconds, arnold.ban records the ban, an online target is
 * disconnected and staff get a broadcast.
 */
package de.Zalberia.PunishmentManager.Commands;

import de.Zalberia.PunishmentManager.Main;
import de.Zalberia.PunishmentManager.Listener.AutoComplete;
import de.Zalberia.PunishmentManager.Methods.Arnold;
import de.Zalberia.PunishmentManager.Methods.Error;
import de.Zalberia.PunishmentManager.Methods.Warning;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.TabExecutor;

public class Tempban extends Command implements TabExecutor {

    /**
     * Read on every call for the language, the message prefix and the default ban reason.
     */
    private Main pm;
    /**
     * Does all ban lookups, message building, the ban itself and the staff broadcast for this
     * command.
     */
    private Arnold arnold;
    private Error error;
    private Warning warning;

    public Tempban(final String name, final Main pm, final Arnold arnold, final Error error, final Warning warning) {
        // Sets the command name under which BungeeCord dispatches to execute.
        super(name);
        this.pm = pm;
        this.arnold = arnold;
        this.error = error;
        this.warning = warning;
    }

    /**
     * Index 0 is required to run the command at all; index 1, held by an online target, exempts
     * that target from being banned.
     */
    private String[] perms = new String[]{"Sentinel.Ban.Temporary", "Sentinel.Bypass.Tempban"};

    @Override
    public void execute(CommandSender sender, String[] args) {
        // Console and other non-player senders are refused before any argument is read, since the
        // issuer's name is stored with the ban.
        if(!(sender instanceof ProxiedPlayer)) {
            String msg = arnold.getErrorTempbanMessage(Error.INACCEPTABLE_SENDER, pm.language).replace("%prefix%", pm.prefix);
            sender.sendMessage(msg);
            return;
        }
        ProxiedPlayer pp = (ProxiedPlayer)sender;
        if(!pp.hasPermission(perms[0])) {
            String msg = arnold.getErrorTempbanMessage(Error.MISSING_PERMISSION, pm.language).replace("%prefix%", pm.prefix);
            pp.sendMessage(msg);
            return;
        }
        // A player and a duration are required; the reason is optional and falls back to
        // pm.defaultBanReason.
        if(args.length < 2) {
            String msg = arnold.getErrorTempbanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
            pp.sendMessage(msg);
            return;
        }
        // Either kind of existing ban blocks a new one, so a banned player is refused rather than
        // given a second ban record.
        if(arnold.isBanTemporary(args[0]) || arnold.isBanPermanent(args[0])) {
            String msg = arnold.getErrorTempbanMessage(Error.ALREADY_PUNISHED, pm.language).replace("%prefix%", pm.prefix).replace("%player%", args[0]);
            pp.sendMessage(msg);
            return;
        }
        if(arnold.isPlayerOnline(args[0])) {
            
            ProxiedPlayer target = ProxyServer.getInstance().getPlayer(args[0]);
            // The issuer gets the refusal and the target is told who tried, with %staff% set to
            // the issuer's name.
            if(target.hasPermission(perms[1])) {
                String staffmsg = arnold.getErrorTempbanMessage(Error.PUNISHED_STAFF, pm.language).replace("%prefix%", pm.prefix).replace("%player%", args[0]);
                String targetmsg = arnold.getStaffWarning(Warning.TRIED_BANNING).replace("%prefix%", pm.prefix).replace("%staff%", pp.getName());
                pp.sendMessage(staffmsg);
                target.sendMessage(targetmsg);
                return;
            }
            
            // Only the first unit counts. The ban is issued and the method returns as soon as one
            // unit letter has been read, so "1d12h" bans for 86400 seconds and the "12h" is never
            // read. A value with no unit letter, such as "30", is rejected as wrong arguments after
            // the loop.
            String time = args[1];
            int seconds = 0;
            
            // The digits before the first unit letter (d, h, m, s) give the duration
            for(int i = 0 ; i < time.length() ; i++ ) {
                // Scans forward until the first character that arnold.isInteger rejects; every
                // character before index i passed that check, and that prefix is what
                // Integer.parseInt reads below.
                if(!arnold.isInteger(String.valueOf(time.charAt(i)), 10)) {
                    String type = String.valueOf(time.charAt(i));
                    // Unit letters are matched case-insensitively, so "3D" gives 3 * 86400 =
                    // 259200 seconds.
                    if(type.equalsIgnoreCase("d")) {
                        // i below 1 means the unit letter is the first character, as in "h", so
                        // there is no number to read.
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            // For "2d", i is 1, timetype is "2" and seconds becomes 2 * 86400 =
                            // 172800.
                            seconds += Integer.parseInt(timetype) * 86400;
                        } else {
                            String msg = arnold.getErrorTempbanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else if(type.equalsIgnoreCase("h")) {
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            // For "12h", i is 2, timetype is "12" and seconds becomes 12 * 3600 =
                            // 43200.
                            seconds += Integer.parseInt(timetype) * 3600;
                        } else {
                            String msg = arnold.getErrorTempbanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else if(type.equalsIgnoreCase("m")) {
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            // For "90m", seconds becomes 90 * 60 = 5400.
                            seconds += Integer.parseInt(timetype) * 60;
                        } else {
                            String msg = arnold.getErrorTempbanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else if(type.equalsIgnoreCase("s")) {
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            // Seconds are taken as written, so "45s" bans for 45 seconds.
                            seconds += Integer.parseInt(timetype);
                        } else {
                            String msg = arnold.getErrorTempbanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else {
                        // Any other non-digit, such as the "w" in "5w", rejects the whole command
                        // before a ban is made.
                        String msg = arnold.getErrorTempbanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                        pp.sendMessage(msg);
                        return;
                    }
                    
                    String reason = "";
                    // Every argument from index 2 on is appended with a space in front, so
                    // arguments "spam" and "bot" give " spam bot", with a leading space.
                    if(!(args.length < 3)) {
                        for(int a = 2 ; a < args.length ; a++) {
                            reason += " " + args[a];
                        }
                    } else {
                        // Used only when no reason words follow the duration.
                        reason = pm.defaultBanReason;
                    }
                    // Recorded before the target is disconnected, so the disconnect and broadcast
                    // messages are built from arnold.getBanInformation after this ban has been
                    // stored.
                    arnold.ban(args[0], pp.getName(), reason, false, seconds);
                    // Kicks the target from the proxy with a ban message in pm.language.
                    target.disconnect(arnold.getBanMessageForTarget(arnold.getBanInformation(target.getName()), pm.language));
                    // Staff get the same ban record, formatted for staff.
                    arnold.broadcastToStaff(arnold.getBanMessageForStaff(arnold.getBanInformation(target.getName()), pm.language));
                    return;
                }
            }
            // No unit letter was read, as in "30".
            String msg = arnold.getErrorTempbanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
            pp.sendMessage(msg);
            
        } else {
            
            // The target is offline, so there is no player object to test for the bypass
            // permission and no one to disconnect; the duration is parsed the same way as above.
            String time = args[1];
            int seconds = 0;
            
            // The digits before the first unit letter (d, h, m, s) give the duration
            for(int i = 0 ; i < time.length() ; i++ ) {
                if(!arnold.isInteger(String.valueOf(time.charAt(i)), 10)) {
                    String type = String.valueOf(time.charAt(i));
                    if(type.equalsIgnoreCase("d")) {
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            seconds += Integer.parseInt(timetype) * 86400;
                        } else {
                            String msg = arnold.getErrorTempbanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else if(type.equalsIgnoreCase("h")) {
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            seconds += Integer.parseInt(timetype) * 3600;
                        } else {
                            String msg = arnold.getErrorTempbanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else if(type.equalsIgnoreCase("m")) {
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            seconds += Integer.parseInt(timetype) * 60;
                        } else {
                            String msg = arnold.getErrorTempbanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else if(type.equalsIgnoreCase("s")) {
                        if(!(i < 1)) {
                            String timetype = "";
                            for(int ii = 0 ; ii < i ; ii++) {
                                timetype += String.valueOf(time.charAt(ii));
                            }
                            seconds += Integer.parseInt(timetype);
                        } else {
                            String msg = arnold.getErrorTempbanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                            pp.sendMessage(msg);
                            return;
                        }
                    } else {
                        String msg = arnold.getErrorTempbanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
                        pp.sendMessage(msg);
                        return;
                    }
                    
                    String reason = "";
                    if(!(args.length < 3)) {
                        for(int a = 2 ; a < args.length ; a++) {
                            reason += " " + args[a];
                        }
                    } else {
                        reason = pm.defaultBanReason;
                    }
                    arnold.ban(args[0], pp.getName(), reason, false, seconds);
                    // Looks the ban up by args[0] because there is no online player whose name
                    // could be read.
                    arnold.broadcastToStaff(arnold.getBanMessageForStaff(arnold.getBanInformation(args[0]), pm.language));
                    return;
                }
            }
            // No unit letter was read, as in "30".
            String msg = arnold.getErrorTempbanMessage(Error.WRONG_ARGUMENTS, pm.language).replace("%prefix%", pm.prefix);
            pp.sendMessage(msg);
        }
    }

    @Override
    public Iterable<String> onTabComplete(CommandSender sender, String[] args) {
        // A new AutoComplete is built for each tab request and supplies all suggestions.
        return new AutoComplete().onTabComplete(sender, args);
    }

}
