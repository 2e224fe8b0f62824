#!/usr/bin/env bash
# Unpacks each AAR of target/aar: its classes.jar into target/classes, its res/ for aapt;
# then Debian's aapt makes the R classes for the app and every R package the code imports.
set -euo pipefail
packages="$1"
t=target
mkdir -p $t/classes $t/aar-x $t/generated-sources/r
res_args=()
for aar in $t/aar/*.aar; do
  n=$(basename "$aar" .aar)
  d=$t/aar-x/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "../../aar/$n.aar")
    [ -f "$d/classes.jar" ] && (cd $t/classes && jar xf "../aar-x/$n/classes.jar")
    # this aapt is the old one: it reads no <id name=".."/> tag
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && packages="$packages:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$packages"
