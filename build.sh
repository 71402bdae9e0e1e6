#!/bin/sh
# Packages the manifest and res/ with Debian's aapt at R.java's ids, and unpacks
# androidx.test:monitor's classes, which Maven leaves in their AAR: $1 is that AAR.
set -e
rm -rf target/res target/monitor
cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" } /final class/ { t = $5 }
    /static int/ { n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
        print "    <public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>" }
    END { print "</resources>" }' src/main/java/lt/obdatix/app/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
unzip -q "$1" classes.jar -d target/monitor
