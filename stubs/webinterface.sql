-- Stand-in for the webinterface and the Android application: outside programs that share the
-- database and are not rebuilt. These are the tables in which they queue punishments for the
-- plugin (WI for the website, AP for the app); the plugin only reads and deletes their rows. The
-- columns are those that Arnold's FromWI and FromAP methods read. Type is 'permanent' or
-- 'temporary'; Time is in seconds.
CREATE TABLE IF NOT EXISTS WIBan (Name VARCHAR(255), Staff VARCHAR(255), Reason VARCHAR(255), Type VARCHAR(255), Time INT);
CREATE TABLE IF NOT EXISTS WIUnban (Name VARCHAR(255));
CREATE TABLE IF NOT EXISTS WIMute (Name VARCHAR(255), Staff VARCHAR(255), Reason VARCHAR(255), Type VARCHAR(255), Time INT);
CREATE TABLE IF NOT EXISTS WIUnmute (Name VARCHAR(255));
CREATE TABLE IF NOT EXISTS WIWarn (Name VARCHAR(255), Staff VARCHAR(255), Reason VARCHAR(255));
CREATE TABLE IF NOT EXISTS WIUnwarn (Name VARCHAR(255));
CREATE TABLE IF NOT EXISTS WIKick (Name VARCHAR(255), Staff VARCHAR(255), Reason VARCHAR(255));
CREATE TABLE IF NOT EXISTS APBan (Name VARCHAR(255), Staff VARCHAR(255), Reason VARCHAR(255), Type VARCHAR(255), Time INT);
CREATE TABLE IF NOT EXISTS APUnban (Name VARCHAR(255));
CREATE TABLE IF NOT EXISTS APMute (Name VARCHAR(255), Staff VARCHAR(255), Reason VARCHAR(255), Type VARCHAR(255), Time INT);
CREATE TABLE IF NOT EXISTS APUnmute (Name VARCHAR(255));
CREATE TABLE IF NOT EXISTS APWarn (Name VARCHAR(255), Staff VARCHAR(255), Reason VARCHAR(255));
CREATE TABLE IF NOT EXISTS APUnwarn (Name VARCHAR(255));
CREATE TABLE IF NOT EXISTS APKick (Name VARCHAR(255), Staff VARCHAR(255), Reason VARCHAR(255));
