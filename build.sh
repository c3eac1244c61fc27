#!/bin/sh
set -e
# Builds the app, packages its resources with aapt under their ids in R.java, and runs the tests.
mvn -q test-compile
mkdir -p target/p/values
awk 'BEGIN{print "<resources>"} /class /{t=$5} /int /{sub(";","",$6); print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/rs/mds/wefixedcar/R.java > target/p/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/p --auto-add-overlay -F target/app.apk
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -oqd target/test-classes target/monitor.jar
mvn test
