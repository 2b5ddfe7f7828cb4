#!/usr/bin/env bash
# Part of the Maven build (pom.xml runs it): unpacks the AARs that maven-dependency-plugin copied,
# puts their classes on the class path, makes their res/ link with Debian's aapt (v1), and runs aapt
# for R.java (the app's and each library package's) and the binary resource package Robolectric reads.
set -euo pipefail
target=$1
aars=$target/aars
out=$target/aar
rm -rf "$out"; mkdir -p "$out" "$target/classes"
for f in "$aars"/*.aar; do
  name=$(basename "$f" .aar)
  unzip -qo "$f" -d "$out/$name"
  [ -f "$out/$name/classes.jar" ] && unzip -qo "$out/$name/classes.jar" -d "$target/classes"
  for j in "$out/$name"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$target/classes"; done
  if [ -d "$out/$name/res" ]; then
    rm -rf "$out/$name"/res/*-v31
    # aapt v1 reads neither a format on an android: attr nor <id> in values files.
    find "$out/$name/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
      -e 's/(<attr) format="[^"]*" (name="android:[A-Za-z]+")/\1 \2/g' \
      -e 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
  fi
done
res_args=(); pkgs=()
for d in "$out"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
done
mkdir -p "$target/generated-sources/r"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  --extra-packages "$extra" -F "$target/resources.ap_"
