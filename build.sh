#!/bin/bash
set -e
mvn -q test-compile
awk '/class /{t=$5} /int /{sub(";","",$6); print "com.ralnerex.science12478:" t "/" $4 " = " $6}' src/main/java/com/ralnerex/science12478/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/*.jar -o target/app.apk target/res.zip
unzip -qo ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
