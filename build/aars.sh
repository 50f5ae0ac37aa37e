#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to TARGET/aar-files (TARGET: the build folder, argument 1): its classes.jar and libs/*.jar join target/classes,
# its res/, assets/ and AndroidManifest.xml stay in target/aar/NAME for build/aapt.sh.
set -euo pipefail
cd "${1:-$(dirname "$0")/../target}"
mkdir -p aar classes
for f in aar-files/*.aar; do
  d=aar/$(basename "$f" .aar)
  [ "$f" -nt "$d" ] || continue
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi
  done
done
rm -rf classes/META-INF/*.SF classes/META-INF/*.RSA classes/META-INF/versions classes/module-info.class
