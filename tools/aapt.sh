#!/usr/bin/env bash
# Unpacks the pinned aars (tools/pins.txt) from the local Maven repository ($1) into the build
# folder ($2, target by default): their classes.jar and libs/*.jar go into its classes/, so that
# the compilers and the tests see them. Then makes R classes and the resource apk with Debian's aapt (v1): the app's res first, then every aar's res
# (aapt2's <id name=".."/> shorthand rewritten for aapt v1).
set -euo pipefail
cd "$(dirname "$0")/.."
REPO=${1:-$HOME/.m2/repository}
T=${2:-target}
mkdir -p $T/aars $T/classes
while IFS=: read -r g a v kind; do
  [ "$kind" = aar ] || continue
  d=$T/aars/$a-$v
  [ -f "$d/.done" ] && continue
  rm -rf "$d" && mkdir -p "$d"
  unzip -q -o "$REPO/${g//.//}/$a/$v/$a-$v.aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -q -o "$j" -d $T/classes -x "META-INF/MANIFEST.MF" 2>/dev/null || [ $? -eq 11 ]; }
  done
  touch "$d/.done"
done < tools/pins.txt
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-res $T/generated-sources/r && mkdir -p $T/aar-res $T/generated-sources/r

# androidx.core uses android:lStar, which the Android 10 framework lacks: a tiny apk declares it.
if [ ! -f $T/lstar/lstar.apk ]; then
  mkdir -p $T/lstar/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $T/lstar/AndroidManifest.xml
  cat > $T/lstar/res/values/attrs.xml <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
  aapt package -f -x -M $T/lstar/AndroidManifest.xml -S $T/lstar/res -F $T/lstar/lstar.apk
fi

S_ARGS=(-S src/main/res)
PKGS=(com.tang.project com.tang.v com.selnovel.common com.minotia.api tino.library.customeview
      com.dorbefen.fh_advertlibrary com.rx.img cn.sqcat.h5lib)
for d in $T/aars/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aar-res/$name"
    find "$T/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$T/aar-res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    S_ARGS+=(-S "$T/aar-res/$name")
  fi
done
A_ARGS=()
[ -d src/main/assets ] && A_ARGS=(-A src/main/assets)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -v '^cn\.belvalin\.daoban$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${S_ARGS[@]}" "${A_ARGS[@]}" \
  -I $FW -I $T/lstar/lstar.apk \
  -J $T/generated-sources/r --extra-packages "$EXTRA" \
  -F $T/app-res.apk 2>&1 | { grep -v '^ResourceType W' || true; }
exit "${PIPESTATUS[0]}"
