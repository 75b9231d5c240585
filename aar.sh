#!/bin/sh
cd target
mkdir -p gen
for a in dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || r="$r -S $d/res"
done
aapt p -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $r -J gen -F app.apk \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages android.support.v7.appcompat:android.support.compat
javac -d classes $(find gen -name R.java)
