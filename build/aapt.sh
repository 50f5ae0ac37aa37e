#!/usr/bin/env bash
# Compiles src/main/res together with the AARs' resources by Debian's aapt: the R classes of the app and of
# every library package (build/lib-r.py), and the resource package (with its test_config.properties) that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
OUT=$T/generated-sources/r
LIBRES=$T/aar-res
rm -rf "$OUT" "$LIBRES" $T/assets && mkdir -p "$OUT" "$LIBRES" $T/assets
cp -r src/main/assets/. $T/assets/
args=()
pkgs="com.evletix.mobileframework.android:com.evletix.mobile.android.robo:com.evletix.mobile.android.dashboard:com.evletix.mobile.android.components.module:com.evletix.mobile.android.web:com.evletix.mobile.android.analytics:com.evletix.mobile.android.assets:com.evletix.mobile.android.platform:com.evletix.wealth.common:com.evletix.wealth.my360"
for d in $T/aar/*; do
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  name=$(basename "$d")
  cp -r "$d/res" "$LIBRES/$name"
  args+=(-S "$LIBRES/$name")
done
# aapt knows the framework of API 29: attributes and values of later APIs are left out of the library resources.
FW=/usr/share/android-framework-res/framework-res.apk
aapt dump resources $FW | grep -oE 'android:attr/[A-Za-z_]+' | sed 's/.*attr.//' | sort -u > $T/framework-attrs.txt
python3 build/older-res.py "$LIBRES" $T/framework-attrs.txt
# Debian's aapt knows no res/navigation: the graphs are compiled as xml resources and R gets a navigation class
# with the same ids (NavInflater reads a graph by its id alone).
RES=src/main/res
if [ -d $RES/navigation ]; then
  RES=$T/res-main; rm -rf $RES && cp -r src/main/res $RES && mkdir -p $RES/xml && mv $RES/navigation/* $RES/xml/ && rmdir $RES/navigation
fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S $RES "${args[@]}" \
  -A $T/assets -I $FW -J "$OUT" -F $T/resources.ap_ --extra-packages "$pkgs"
if [ -d src/main/res/navigation ]; then
  for r in $(grep -rl --include=R.java "public static final class xml" "$OUT"); do
    python3 -c 'import re,sys; p=sys.argv[1]; s=open(p).read(); x=re.search(r"class xml \{(.*?)\n    \}", s, re.S).group(1)
nav=[l for l in x.splitlines() if re.search(r" int (%s)=" % "|".join(sys.argv[2:]), l)]
i=s.rindex("}"); open(p,"w").write(s[:i]+"    public static final class navigation {\n"+"\n".join(nav)+"\n    }\n"+s[i:])' $r $(ls src/main/res/navigation | sed 's/\.xml$//')
  done
fi
python3 build/lib-r.py "$OUT/com/evletix/wealth/R.java" $T/aar "$OUT"
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$(realpath $T/assets)
android_resource_apk=$(realpath $T/resources.ap_)
android_custom_package=com.evletix.wealth
PROPS
